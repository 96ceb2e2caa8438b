package com.teltator.pwshop.ui.cart.dto;

/**
 * 查询可用优惠券的参数, one per cart item. Sent as a JSON array, so the field names are on the wire.
 */
public class CheckCouponParamter {
    private String goodsId;
    private Double goodsAmount;
    private int goodsNum;

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsAmount(Double goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }
}
