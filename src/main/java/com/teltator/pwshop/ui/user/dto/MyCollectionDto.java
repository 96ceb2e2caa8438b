/*
 * One saved goods entry with its prices, image, and amount and rate pairs for dist, vip and
 * wallet. selectedStatus starts as false.
 */
package com.teltator.pwshop.ui.user.dto;

public class MyCollectionDto {
    public String id;
    public Double goodsPrice;// 原价
    public Double marketPrice;// 推广价
    public String picPath;//图片
    public String title;
    public String activityId;
    public String favId;
    public Boolean selectedStatus = false;//是否选中
    public Double distAmount;
    public Double distRate;
    public Double vipAmount;
    public Double vipRate;
    public Double walletAmount;
    public Double walletRate;
    public Integer activityType;
}
