/*
 * Holds one saved delivery address as public fields: contact, phone, region ids, street text, a
 * default flag and coordinates. The coordinates are boxed Double values, so they can be null.
 */
package com.teltator.pwshop.dto;

/**
 * 我的地址
 */
public class AddressDetailDto {
    public String areaId;
    public String addressId;
    public String address;
    public String areaInfo;
    public int sex; //0 为男 1 为女
    public int isDefault; //0 为不默认 1 为默认地址
    public String phone;
    public String provinceId;
    public String userName;
    public String cityId;
    public Double latitude;
    public Double longitude;
}
