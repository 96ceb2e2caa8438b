/*
 * Public-field result of submitting an order. balance is a boxed Double, so unboxing it when it is
 * null throws a NullPointerException, and validPayTime is an untyped Object.
 */
package com.teltator.pwshop.ui.order.dto;

import java.io.Serializable;

/**
 * 描述：提交订单后返回数据
 */

public class SubmitOrderDto implements Serializable {

    public String pid;
    public String orderId;
    public Double balance;
    public String orderPaySn;
    public String totalAmount;
    public Object validPayTime;

}
