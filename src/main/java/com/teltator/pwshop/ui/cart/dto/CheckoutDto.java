/*
 * Mutable holder for amount, coupon, shipping, delivery, wallet, address and message fields, plus
 * a list of StoreCartListBean groups in cartOrderVoList. It has no logic of its own: each getter
 * returns its field, and each setter stores its argument unchanged with no checks. Any totals must
 * therefore be worked out by the code that fills it. Lists, the set and the address are held by
 * reference, so changes made through a returned object show up here too.
 */
package com.teltator.pwshop.ui.cart.dto;

import java.util.List;
import java.util.Set;

public class CheckoutDto {
    /**
     * cartIds is a single String rather than a list, and nothing here splits or parses it, so its
     * format is set entirely by the code that fills it.
     */
    private String cartIds;
    /**
     * goodsNum is a primitive int, so it reads 0 until set and can never be null, unlike the boxed
     * amount fields around it.
     */
    private int goodsNum;
    /**
     * Each Double field here starts as null, not 0.0, so unboxing one that was never set throws
     * NullPointerException, for example in arithmetic.
     */
    private Double goodsAmount;
    private Double orderTotalPrice;                         //实际需付
    private Double orderAmount;
    private String couponId;                                    //用户选择得优惠券
    private String couponName;
    private Double couponPrice;
    /**
     * couponType, deliveryType and deliveryStatus are boxed Integers, so they stay null until set,
     * which is distinct from 0.
     */
    private Integer couponType;
    private String groupOrderId;
    private Double shippingLimit;
    private Double shippingFee;
    private Integer deliveryType;
    private UserAddressResult address;
    private Double promoPrice;                              //满减优惠
    private Double discount;                                //店铺优惠券使用额度
    private Double goodsWeight;
    private Double totalDistAmount;
    private Double totalWalletAmount;
    private Double memberWallet;                                //用户钱包
    private Double walletPrice;                               //钱包使用额度
    private Double useablePrice;
    private Double vipAmount;
    private Integer deliveryStatus;
    /**
     * Holds the same StoreCartListBean type as ShopCartDto.storeCartList, so a list from one can
     * be set on the other without conversion.
     */
    private List<StoreCartListBean> cartOrderVoList;
    /**
     * Holds Long values and, like the other collections here, is null until its setter is called.
     */
    private List<Long>activeGoodList;

    /**
     * Has no access modifier, so it is package-private: other classes in this package can read or
     * replace it directly, bypassing the getter and setter. It starts null.
     */
    Set<Integer> activityTypeSet;
    /**
     * Starts false, but as a boxed Boolean it can be set to null through setTrue, after which
     * getTrue returns null and unboxing that result throws.
     */
    private Boolean isTrue = false;
    //留言纪录
    private String content;

    public String getCartIds() {
        return cartIds;
    }

    public void setCartIds(String cartIds) {
        this.cartIds = cartIds;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public Double getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(Double goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public Double getOrderTotalPrice() {
        return orderTotalPrice;
    }

    public void setOrderTotalPrice(Double orderTotalPrice) {
        this.orderTotalPrice = orderTotalPrice;
    }

    public Double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(Double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public Double getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(Double couponPrice) {
        this.couponPrice = couponPrice;
    }

    public Integer getCouponType() {
        return couponType;
    }

    public void setCouponType(Integer couponType) {
        this.couponType = couponType;
    }

    public Double getShippingLimit() {
        return shippingLimit;
    }

    public void setShippingLimit(Double shippingLimit) {
        this.shippingLimit = shippingLimit;
    }

    public Double getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(Double shippingFee) {
        this.shippingFee = shippingFee;
    }

    public Integer getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(Integer deliveryType) {
        this.deliveryType = deliveryType;
    }

    public UserAddressResult getAddress() {
        return address;
    }

    public void setAddress(UserAddressResult address) {
        this.address = address;
    }

    public Double getPromoPrice() {
        return promoPrice;
    }

    public void setPromoPrice(Double promoPrice) {
        this.promoPrice = promoPrice;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public Double getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(Double goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public String getGroupOrderId() {
        return groupOrderId;
    }

    public void setGroupOrderId(String groupOrderId) {
        this.groupOrderId = groupOrderId;
    }

    public Integer getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(Integer deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    /**
     * Returns null until setCartOrderVoList is called, so callers that loop over it must check for
     * null first.
     */
    public List<StoreCartListBean> getCartOrderVoList() {
        return cartOrderVoList;
    }

    public void setCartOrderVoList(List<StoreCartListBean> cartOrderVoList) {
        this.cartOrderVoList = cartOrderVoList;
    }

    public List<Long> getActiveGoodList() {
        return activeGoodList;
    }

    public void setActiveGoodList(List<Long> activeGoodList) {
        this.activeGoodList = activeGoodList;
    }

    /**
     * Returns the same set that package code can also reach through the field, so both routes see
     * one shared object.
     */
    public Set<Integer> getActivityTypeSet() {
        return activityTypeSet;
    }

    public void setActivityTypeSet(Set<Integer> activityTypeSet) {
        this.activityTypeSet = activityTypeSet;
    }

    public Boolean getTrue() {
        return isTrue;
    }

    public void setTrue(Boolean aTrue) {
        isTrue = aTrue;
    }


    public String getContent() {
        return content;
    }

    /**
     * Stores the text as given, with no length or null check.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public Double getTotalDistAmount() {
        return totalDistAmount;
    }

    public void setTotalDistAmount(Double totalDistAmount) {
        this.totalDistAmount = totalDistAmount;
    }

    public Double getTotalWalletAmount() {
        return totalWalletAmount;
    }

    public void setTotalWalletAmount(Double totalWalletAmount) {
        this.totalWalletAmount = totalWalletAmount;
    }

    public Double getMemberWallet() {
        return memberWallet;
    }

    public void setMemberWallet(Double memberWallet) {
        this.memberWallet = memberWallet;
    }

    public Double getUseablePrice() {
        return useablePrice;
    }

    public void setUseablePrice(Double useablePrice) {
        this.useablePrice = useablePrice;
    }

    public Double getWalletPrice() {
        return walletPrice;
    }

    public void setWalletPrice(Double walletPrice) {
        this.walletPrice = walletPrice;
    }

    /**
     * Returns null rather than 0.0 when vipAmount was never set, as every Double getter in this
     * class does.
     */
    public Double getVipAmount() {
        return vipAmount;
    }

    public void setVipAmount(Double vipAmount) {
        this.vipAmount = vipAmount;
    }
}
