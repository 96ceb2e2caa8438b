/*
 * Public-field holder for one goods entry of an activity; both boxed prices may be null.
 */
package com.teltator.pwshop.ui.home.dto;

public class ActivityGoodsResultsBean {
    public String goodsId;
    public String goodsImage;
    public String goodsName;
    public Double goodsPrcie;
    public Double marketPrice;
    public String activityId;
    public String storeId;

}
