/*
 * Holds one sku's deserialized fields behind read-only getters; stock is a primitive int, so a
 * missing value reads 0, whereas the prices are Double and come back null when absent.
 */
package com.teltator.pwshop.ui.home.dto;

/**
 * One sku of a goods. specValueIDS is the ascending comma list of its spec value ids, e.g. "12,30".
 */
public class ProductsDto {
    private String specValueIDS;
    private String skuId;
    private String image;
    private int stock;
    private Double goodsPrice;
    private Double marketPrice;
    /**
     * Both activity ids stay null for a sku that arrives without them.
     */
    private String activityGoodsId;
    private String activitySkuId;

    public String getSpecValueIDS() {
        return specValueIDS;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getImage() {
        return image;
    }

    public int getStock() {
        return stock;
    }

    public Double getGoodsPrice() {
        return goodsPrice;
    }

    public Double getMarketPrice() {
        return marketPrice;
    }

    public String getActivityGoodsId() {
        return activityGoodsId;
    }

    public String getActivitySkuId() {
        return activitySkuId;
    }
}
