/*
 * Holds one ordered goods line: ids, name, two prices, image, quantity, spec data and a shipment
 * field. Each field is read and written through a getter/setter pair with no validation. Nothing
 * is computed here, so any total, such as price times quantity, has to be worked out by callers.
 */
package com.teltator.pwshop.ui.order.dto;

public class OrderGoodsDto {
    private long goodsId;
    private String goodsName;
    /**
     * Both prices are doubles, so sums of them can carry binary rounding; for example, 0.1 plus
     * 0.2 gives 0.30000000000000004. Values should be rounded before display.
     */
    private double goodsMarketPrice;
    private double goodsStorePrice;
    private String defaultImage;
    /**
     * Quantity is an int here, while the after-sale row keeps its quantity as a long, so copying
     * between the two needs a narrowing cast.
     */
    private int quantity;
    private String specInfo;
    private long specId;
    private int ppv;

    /**
     * A plain int with no range check, so the setter accepts any value.
     */
    private int isShipment;

    public int getIsShipment() {
        return isShipment;
    }

    public void setIsShipment(int isShipment) {
        this.isShipment = isShipment;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public double getGoodsMarketPrice() {
        return goodsMarketPrice;
    }

    public void setGoodsMarketPrice(double goodsMarketPrice) {
        this.goodsMarketPrice = goodsMarketPrice;
    }

    public double getGoodsStorePrice() {
        return goodsStorePrice;
    }

    public void setGoodsStorePrice(double goodsStorePrice) {
        this.goodsStorePrice = goodsStorePrice;
    }

    public String getDefaultImage() {
        return defaultImage;
    }

    public void setDefaultImage(String defaultImage) {
        this.defaultImage = defaultImage;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getSpecInfo() {
        return specInfo;
    }

    public void setSpecInfo(String specInfo) {
        this.specInfo = specInfo;
    }

    public long getSpecId() {
        return specId;
    }

    public void setSpecId(long specId) {
        this.specId = specId;
    }

    public int getPpv() {
        return ppv;
    }

    public void setPpv(int ppv) {
        this.ppv = ppv;
    }
}
