/*
 * Carries two string values returned for a payment, an order number and tocodeurl, each stored as
 * given with no checks.
 */
package com.teltator.pwshop.ui.order.dto;

public class PayOrderDto {

    private String tocodeurl;
    private String orderSn;

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getTocodeurl() {
        return tocodeurl;
    }

    public void setTocodeurl(String tocodeurl) {
        this.tocodeurl = tocodeurl;
    }
}
