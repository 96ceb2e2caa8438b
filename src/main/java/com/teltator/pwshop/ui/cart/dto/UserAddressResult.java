/*
 * Read-only holder for the checkout delivery address; nothing here sets its five strings, so any
 * of them may be null.
 */
package com.teltator.pwshop.ui.cart.dto;

/**
 * 结算时的收货地址
 */
public class UserAddressResult {
    private String addressId;
    private String name;
    private String mobPhone;
    private String areaInfo;
    private String address;

    public String getAddressId() {
        return addressId;
    }

    public String getName() {
        return name;
    }

    public String getMobPhone() {
        return mobPhone;
    }

    public String getAreaInfo() {
        return areaInfo;
    }

    public String getAddress() {
        return address;
    }
}
