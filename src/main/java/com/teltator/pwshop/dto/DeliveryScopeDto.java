/*
 * Holds the result of a delivery-range check: an in-scope flag, the store's id, city and building,
 * a scope value and the store's coordinates. Each is a private field behind a plain getter and
 * setter.
 */
package com.teltator.pwshop.dto;

/**
 * 配送范围
 */

public class DeliveryScopeDto {
    /**
     * Stored as an int rather than a boolean, so callers compare it with numbers.
     */
    private int isInScope;
    private long storeId;
    private String city;
    private String building;
    private double scope;
    /**
     * The lowercase "lng" in storelng, next to storeLat, carries into the accessor names
     * getStorelng and setStorelng.
     */
    private double storelng;
    private double storeLat;

    public int getIsInScope() {
        return isInScope;
    }

    public void setIsInScope(int isInScope) {
        this.isInScope = isInScope;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public double getScope() {
        return scope;
    }

    public void setScope(double scope) {
        this.scope = scope;
    }

    public double getStorelng() {
        return storelng;
    }

    public void setStorelng(double storelng) {
        this.storelng = storelng;
    }

    public double getStoreLat() {
        return storeLat;
    }

    public void setStoreLat(double storeLat) {
        this.storeLat = storeLat;
    }
}
