/*
 * Carries one goods entry as public fields with no methods, so values are read and written
 * directly, and any boxed field is null when absent.
 */
package com.teltator.pwshop.dto;

import java.util.List;

public class GoodsDto {

    public Integer saleNum;

    public List<String> tagList;

    public String goodsId;
    public Double distRate;
    public Double walletRate;
    public Integer points;

    public String goodsImage;
    public String goodsName;
    public Double marketPrice;
    public Double storePrice;
    public Double walletAmount;
    public Double distAmount;

    public Integer activityType;

    public String activityId;
    public String goodsSellDesc;
    public Double activityPrice;
    public Double vipAmount;
    public Double vipRate;


    /**
     * Boxed Boolean, so testing it directly in an if unboxes it and throws NullPointerException
     * when null.
     */
    public Boolean isGroup;

    public String specInfo;
    public Integer inventoryNum;
    public Integer showGoods;
    public Integer groupPartner;

}
