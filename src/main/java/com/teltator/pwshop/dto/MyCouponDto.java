/*
 * Typed reply of UserApi.myCouponList: three tab counts and one page of CouponDto entries, exposed
 * through getters only.
 */
package com.teltator.pwshop.dto;

import java.util.List;

/**
 * 我的优惠券: the counts of the three tabs and one page of coupons.
 */
public class MyCouponDto {
    /**
     * Integer, not int, so a count the reply leaves out stays null; unbox it only after a null
     * check.
     */
    private Integer notUsedNum;
    private Integer userdNum;
    private Integer expiredNum;
    /**
     * A call without params asks for counts only, per myCouponList's note, so this may be absent;
     * check for null.
     */
    private List<CouponDto> couponList;

    public Integer getNotUsedNum() {
        return notUsedNum;
    }

    public Integer getUserdNum() {
        return userdNum;
    }

    public Integer getExpiredNum() {
        return expiredNum;
    }

    public List<CouponDto> getCouponList() {
        return couponList;
    }

    /**
     * couponType 110 is a discount, shown with couponAmount as the rate.
     */
    public static class CouponDto {
        private String couponId;
        private String couponName;
        private String couponAmount;
        /**
         * A plain int, so a couponType missing from the reply reads as 0.
         */
        private int couponType;
        private String useLimit;
        private String startTime;
        private String endTime;

        public String getCouponId() {
            return couponId;
        }

        public String getCouponName() {
            return couponName;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public int getCouponType() {
            return couponType;
        }

        public String getUseLimit() {
            return useLimit;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
