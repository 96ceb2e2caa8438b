/*
 * Holds one group-buy member slot as public fields that callers set and read directly. It carries
 * member identity, activity, goods and spec ids, and counts. isEmpty starts false, so a slot
 * counts as filled unless a caller marks it.
 */
package com.teltator.pwshop.dialog.dto;

/**
 * 拼团的成员
 */
public class GroupMemberDto {
    public boolean isEmpty=false;
    public String headImgsUrl;
    public String memberId;
    public int diffNum;
    public int mainMember;
    public boolean isMainMember;
    public String nickName;
    public String activityId;//活动编号 = 左方商品所参与的活动编号
    public String activityGoodsId;//活动商品编号 = 每个活动商品参与活动时所生成的自增编号
    public String goodsId;
    public String activityGoodsSpecId;//	活动商品规格编号 = 要购买的活动产品的规格
    public String groupOrderId;//拼团订单编号
    public String specId;//规格ID
    public int times;//开团人数
    public String updateTime;

}
