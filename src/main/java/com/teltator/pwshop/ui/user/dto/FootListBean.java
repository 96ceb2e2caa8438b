/*
 * One browsed-goods entry with its price, activity and time; isChecked starts as false.
 */
package com.teltator.pwshop.ui.user.dto;

public class FootListBean {
    public String browseGoodsId;
    public String browseGoodsImage;
    public Double goodsStorePrice;
    public String activityId;
    public Integer activityType;
    public Long createTime;
    public Boolean isChecked = false;
}
