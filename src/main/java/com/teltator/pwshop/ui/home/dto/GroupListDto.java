/*
 * Holds one group-order entry in public fields; isMainMember and mainMember start as false and 0,
 * so they are non-null even when never assigned, while the other boxed fields stay null.
 */
package com.teltator.pwshop.ui.home.dto;

public class GroupListDto {


    public Boolean isMainMember=false;
    /**
     * 是否为主团
     * 0 | 1
     */
    public Integer mainMember=0;
    /**
     * 剩余人数
     */
    public Integer diffNum;
    public String headImgsUrl;
    public Long times;
    public String nickName;
    /**
     * 团订单id
     */
    public String groupOrderId;
    /**
     * 活动ID
     */
    public String activityId;
    /**
     * 商品id
     */
    public String goodsId;
    /**
     * 用户id
     */
    public String memberId;
    /**
     * 更新时间
     */
    public String updateTime;


}
