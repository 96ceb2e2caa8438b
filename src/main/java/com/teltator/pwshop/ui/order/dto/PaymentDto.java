/*
 * Holds the inputs for paying one order: the payment type code, the pay serial number, the total
 * price, an integration count and a proportion. Each field goes through a getter/setter pair with
 * no validation.
 */
package com.teltator.pwshop.ui.order.dto;

public class PaymentDto {
    //支付方式
    private int paymentType;//1微信 2支付宝 3组合支付

    private String orderPaySn;
    /**
     * The total is a double, so any share computed from it together with proportion carries binary
     * rounding and should be formatted before display.
     */
    private double orderTotalPrice;
    //积分
    private int integration;

    /**
     * 预售有效，支付比例
     */
    private double proportion;

    public String getOrderPaySn() {
        return orderPaySn;
    }

    public void setOrderPaySn(String orderPaySn) {
        this.orderPaySn = orderPaySn;
    }

    public double getOrderTotalPrice() {
        return orderTotalPrice;
    }

    public void setOrderTotalPrice(double orderTotalPrice) {
        this.orderTotalPrice = orderTotalPrice;
    }

    public int getIntegration() {
        return integration;
    }

    public void setIntegration(int integration) {
        this.integration = integration;
    }

    public double getProportion() {
        return proportion;
    }

    public void setProportion(double proportion) {
        this.proportion = proportion;
    }

    /**
     * Returns the stored code unchanged, because nothing restricts it to the codes listed beside
     * the field.
     */
    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }
}
