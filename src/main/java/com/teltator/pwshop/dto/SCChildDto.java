/*
 * Describes one cart line: goods and spec identity, prices, quantity, selection state, cart id,
 * activity data, reward counts and limits. Each value sits in a private field behind a getter and
 * setter with no logic. Primitive fields read false, 0 or 0.0 when never set, while String and
 * Object fields read null. No method derives one field from another, so totals and limits stay
 * consistent only if callers set them together.
 */
package com.teltator.pwshop.dto;

public class SCChildDto {

    /**
     * Read through isSeleced() and written through setSeleced(boolean), whose assignment needs no
     * this because the parameter name differs from the field.
     */
    private boolean isSeleced;
    private String goodsId;
    private String specId;
    /**
     * specInfo, points, isPresentation, activityName, activityDesc, activityTitle, activityPrice,
     * goodsPayAmount and giftGoods are all Object, so their setters accept any value. A reader
     * must test with instanceof before casting, or a ClassCastException follows.
     */
    private Object specInfo;
    private String goodsName;
    /**
     * Primitive doubles, so an unset price reads 0.0, never null.
     */
    private double marketPrice;
    private double storePrice;
    private Object points;
    private String goodsImage;
    /**
     * No bound is checked, and maxNum is not consulted by the setter, so a quantity above maxNum
     * is stored unchanged.
     */
    private int goodsNum;
    private Object isPresentation;
    private String cartId;
    private String activityId;
    private String activityGoodsId;
    private String activitySpecId;

    private int activityType;
    private Object activityName;
    private Object activityDesc;
    private Object activityTitle;
    /**
     * False until setActivityEnable(true), and independent of activityId, so an entry can carry an
     * activity id while this reads false.
     */
    private boolean activityEnable;
    /**
     * promoPrice, goodsPayPrice, pointRewardAmount, pointReward and goodsCouponAmount are int,
     * holding whole numbers only and reading 0 when unset. No method converts between them and the
     * double prices above.
     */
    private int promoPrice;
    private Object activityPrice;
    private int goodsPayPrice;
    private Object goodsPayAmount;
    private int pointRewardAmount;
    private int pointReward;
    private int goodsCouponAmount;
    private Object giftGoods;

    /**
     * itemTotalNum, normalNum and groupPartner read 0 when unset, and none of them is computed
     * from goodsNum here.
     */
    private int itemTotalNum;

    private int normalNum;

    private int groupPartner;

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    /**
     * Reads 0 until setMaxNum runs, so an unset limit cannot be told apart from an explicit limit
     * of 0.
     */
    private int maxNum;

    public int getGroupPartner() {
        return groupPartner;
    }

    public void setGroupPartner(int groupPartner) {
        this.groupPartner = groupPartner;
    }

    public boolean isSeleced() {
        return isSeleced;
    }

    public void setSeleced(boolean seleced) {
        isSeleced = seleced;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public Object getSpecInfo() {
        return specInfo;
    }

    public void setSpecInfo(Object specInfo) {
        this.specInfo = specInfo;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public double getStorePrice() {
        return storePrice;
    }

    public void setStorePrice(double storePrice) {
        this.storePrice = storePrice;
    }

    public Object getPoints() {
        return points;
    }

    public void setPoints(Object points) {
        this.points = points;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public Object getIsPresentation() {
        return isPresentation;
    }

    public void setIsPresentation(Object isPresentation) {
        this.isPresentation = isPresentation;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityGoodsId() {
        return activityGoodsId;
    }

    public void setActivityGoodsId(String activityGoodsId) {
        this.activityGoodsId = activityGoodsId;
    }

    public String getActivitySpecId() {
        return activitySpecId;
    }

    public void setActivitySpecId(String activitySpecId) {
        this.activitySpecId = activitySpecId;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public Object getActivityName() {
        return activityName;
    }

    public void setActivityName(Object activityName) {
        this.activityName = activityName;
    }

    public Object getActivityDesc() {
        return activityDesc;
    }

    public void setActivityDesc(Object activityDesc) {
        this.activityDesc = activityDesc;
    }

    public Object getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(Object activityTitle) {
        this.activityTitle = activityTitle;
    }

    public boolean isActivityEnable() {
        return activityEnable;
    }

    public void setActivityEnable(boolean activityEnable) {
        this.activityEnable = activityEnable;
    }

    public int getPromoPrice() {
        return promoPrice;
    }

    public void setPromoPrice(int promoPrice) {
        this.promoPrice = promoPrice;
    }

    public Object getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(Object activityPrice) {
        this.activityPrice = activityPrice;
    }

    public int getGoodsPayPrice() {
        return goodsPayPrice;
    }

    public void setGoodsPayPrice(int goodsPayPrice) {
        this.goodsPayPrice = goodsPayPrice;
    }

    public Object getGoodsPayAmount() {
        return goodsPayAmount;
    }

    public void setGoodsPayAmount(Object goodsPayAmount) {
        this.goodsPayAmount = goodsPayAmount;
    }

    public int getPointRewardAmount() {
        return pointRewardAmount;
    }

    public void setPointRewardAmount(int pointRewardAmount) {
        this.pointRewardAmount = pointRewardAmount;
    }

    public int getPointReward() {
        return pointReward;
    }

    public void setPointReward(int pointReward) {
        this.pointReward = pointReward;
    }

    public int getGoodsCouponAmount() {
        return goodsCouponAmount;
    }

    public void setGoodsCouponAmount(int goodsCouponAmount) {
        this.goodsCouponAmount = goodsCouponAmount;
    }

    public Object getGiftGoods() {
        return giftGoods;
    }

    public void setGiftGoods(Object giftGoods) {
        this.giftGoods = giftGoods;
    }

    public int getItemTotalNum() {
        return itemTotalNum;
    }

    public void setItemTotalNum(int itemTotalNum) {
        this.itemTotalNum = itemTotalNum;
    }

    public int getNormalNum() {
        return normalNum;
    }

    public void setNormalNum(int normalNum) {
        this.normalNum = normalNum;
    }


}
