package com.teltator.pwshop.ui.home.dto;

import java.util.List;

/**
 * 推荐商品, the same shape as GoodsDto. The rates and amounts are read as public fields; tagList
 * must not be null.
 */
public class RecommendProducts {
    private String goodsId;
    private String goodsImage;
    private String goodsName;
    private Double storePrice;
    private Double marketPrice;
    private Integer saleNum;
    private List<String> tagList;

    public Double distRate;
    public Double walletRate;
    public Double distAmount;
    public Double walletAmount;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public Double getStorePrice() {
        return storePrice;
    }

    public Double getMarketPrice() {
        return marketPrice;
    }

    public Integer getSaleNum() {
        return saleNum;
    }

    public List<String> getTagList() {
        return tagList;
    }
}
