/*
 * Public-field record of a member's order counts, profile data and balances. Nothing is computed
 * or checked, and each boxed count or amount reads null, not zero, when never set.
 */
package com.teltator.pwshop.dto;

public class  PersonCenterDto {

    public Integer notPayCount;
    public Integer notReceivingCount;
    public Integer notEvaluationCount;
    public Integer messageCount;
    public Integer collectCount;
    public Integer carCount;
    public Integer browseCount;
    public Integer couponNum;
    public Boolean isTrue;

    public Integer notDeliverCount;
    public Integer refundCount;


    public String avatar;
    public String nickname;
    public String trueName;
    public String idcard;
    public Integer isRepresent;
    public Integer vipState;

    public Double distWallet;
    public Double balance;
    public Integer points;
    public String taxRay;
    public String serverPhone;
    public String distCode;
}
