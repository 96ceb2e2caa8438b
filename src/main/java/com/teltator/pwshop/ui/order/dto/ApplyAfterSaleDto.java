/*
 * Holds the single refund/return id as a long, which stays 0 until the setter is called.
 */
package com.teltator.pwshop.ui.order.dto;

/**
 * 申请售后后ID
 */

public class ApplyAfterSaleDto {
    private long refundReturnId;

    public long getRefundReturnId() {
        return refundReturnId;
    }

    public void setRefundReturnId(long refundReturnId) {
        this.refundReturnId = refundReturnId;
    }
}
