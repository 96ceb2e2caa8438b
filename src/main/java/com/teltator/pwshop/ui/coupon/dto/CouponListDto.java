package com.teltator.pwshop.ui.coupon.dto;

/**
 * 领券中心的优惠券. Public fields; isGet is set locally once the coupon is claimed.
 */
public class CouponListDto {
    public String id;
    public boolean isGet;
    public String couponValue;
    public String limitWhere;
    public String activityTitle;
    public String startDate;
    public String endDate;
}
