/*
 * Read-only holder filled from JSON; a key absent from the response leaves its field null.
 */
package com.teltator.pwshop.ui.cart.dto;

/**
 * 结算时可用的优惠券. activityId is sent back as couponActivity.
 */
public class CouponSettle {
    private String couponId;
    private String couponName;
    private String activityId;

    public String getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getActivityId() {
        return activityId;
    }
}
