package com.teltator.pwshop.ui.cart.dto;

/**
 * 支付结果. tocodeurl is the Alipay order string or the WeChat JSON; for the balance, a null or
 * -1 status means the payment was refused, with message saying why.
 */
public class PayDto {
    private String tocodeurl;
    private Integer status;
    private String message;

    public String getTocodeurl() {
        return tocodeurl;
    }

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
