package com.teltator.pwshop.ui.user.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 收货地址列表
 */
public class AddressListDto {
    private List<AddressDto> addressList;

    public List<AddressDto> getAddressList() {
        return addressList;
    }

    /**
     * Serializable: the picked address is passed back in an Intent. isDefaul 1 is the default
     * address.
     */
    public static class AddressDto implements Serializable {
        public String addressId;
        public String name;
        public String mobPhone;
        public String areaInfo;
        public String address;
        public int isDefaul;
    }
}
