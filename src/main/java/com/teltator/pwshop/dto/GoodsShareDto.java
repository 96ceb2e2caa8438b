/*
 * Public-field holder for a share code, a link, a VIP state and two prices.
 */
package com.teltator.pwshop.dto;

public class GoodsShareDto {

    public String code;
    public String url;
    public Integer vipState;
    public Double storePrice;
    public Double marketPrice;

}
