/*
 * Mutable holder for a cart view split into two lists: storeCartList groups items as
 * StoreCartListBean, while failureGoodsList holds bare item beans with no group wrapper. Its
 * totals are set from outside, and nothing here derives them from the lists.
 */
package com.teltator.pwshop.ui.cart.dto;

import java.util.List;

public  class ShopCartDto {
    private Double onlineAmount;                                            //线上支付
    private Double promisAmount;                                            //承诺额
    private Double totalAmount;                                            //合计
    /**
     * totalNum is a primitive int, so it reads 0 until set, while the Double totals start null.
     */
    private int totalNum;                                                  //总数
    private List<StoreCartListBean> storeCartList;                         //订单列表
    /**
     * Uses the nested item type directly, so these entries carry no storeName or group-level
     * amounts of their own.
     */
    private List<StoreCartListBean.CartItemResultListBean> failureGoodsList;//失效订单列表

    public Double getOnlineAmount() {
        return onlineAmount;
    }

    public void setOnlineAmount(Double onlineAmount) {
        this.onlineAmount = onlineAmount;
    }

    public Double getPromisAmount() {
        return promisAmount;
    }

    public void setPromisAmount(Double promisAmount) {
        this.promisAmount = promisAmount;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public List<StoreCartListBean> getStoreCartList() {
        return storeCartList;
    }

    public void setStoreCartList(List<StoreCartListBean> storeCartList) {
        this.storeCartList = storeCartList;
    }

    public List<StoreCartListBean.CartItemResultListBean> getFailureGoodsList() {
        return failureGoodsList;
    }

    public void setFailureGoodsList(List<StoreCartListBean.CartItemResultListBean> failureGoodsList) {
        this.failureGoodsList = failureGoodsList;
    }



}
