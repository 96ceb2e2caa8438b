/*
 * Holds one order's pick-up code, store name and address, pick-up time and coordinates, each
 * stored as given through a getter and setter pair with no validation.
 */
package com.teltator.pwshop.dto;

public class PickUpCodeDto {

    private String orderId;
    private String pickUpCode;
    private String stroreName;
    private String storeAddress;
    private String pickUpTime;
    /**
     * lng and lat are primitive doubles, so they read 0.0 when never set, and a missing location
     * cannot be told apart from one at 0,0.
     */
    private double lng;
    private double lat;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPickUpCode() {
        return pickUpCode;
    }

    public void setPickUpCode(String pickUpCode) {
        this.pickUpCode = pickUpCode;
    }

    public String getStroreName() {
        return stroreName;
    }

    public void setStroreName(String stroreName) {
        this.stroreName = stroreName;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getPickUpTime() {
        return pickUpTime;
    }

    public void setPickUpTime(String pickUpTime) {
        this.pickUpTime = pickUpTime;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }
}
