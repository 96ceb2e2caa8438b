/*
 * Holds one group of cart items with group-level amounts, shipping, contact and activity fields,
 * and defines the item type CartItemResultListBean as a static nested class. Most members only
 * store and return values. The logic sits in two places: isInvalid tests storeId against the
 * string "-1", and the selected pair has no flag of its own. getSelected is derived from the
 * items, and setSelected pushes one value down to every item. Both walk cartItemResultList, so
 * setCartItemResultList must be called before either of them.
 */
package com.teltator.pwshop.ui.cart.dto;

import java.util.List;

public class StoreCartListBean {

    private String storeId;
    private String storeName;
    /**
     * A primitive boolean, so it is false until set; each item keeps its own activityEnable, and
     * nothing here links the two.
     */
    private boolean activityEnable;
    /**
     * The group-level walletAmount and distAmount are separate from the item fields of the same
     * names, and no method here sums the items into them.
     */
    private Double walletAmount;
    private String freeShipping;
    private Double promisAmount;
    private Double onlineAmount;
    private Double goodsAmount;
    private Double orderAmount;
    private Double orderTotalPrice;
    /**
     * globalActivityId, globalActivityType, globalActivityDesc, globalActivityTitle and storeLogo
     * are typed Object, so they accept any value and their getters return it uncast; callers must
     * cast to the type they expect.
     */
    private Object globalActivityId;
    private Object globalActivityType;
    private String globalActivityName;
    private Object globalActivityDesc;
    private Object globalActivityTitle;
    private Object storeLogo;
    private Double shippingFee;
    private String telphone;
    private String message;
    private Double distAmount;
    /**
     * This is a boxed Integer behind int accessors. getTotalNum returns 0 while the field is
     * still null.
     */
    private Integer totalNum;
    /**
     * Starts null, and getSelected and setSelected iterate it without a null check, so both throw
     * NullPointerException until a list is set. An empty list makes getSelected return true and
     * setSelected do nothing.
     */
    private List<CartItemResultListBean> cartItemResultList;

    public String getFreeShipping() {
        return freeShipping;
    }

    public void setFreeShipping(String freeShipping) {
        this.freeShipping = freeShipping;
    }

    public Object getGlobalActivityId() {
        return globalActivityId;
    }

    public void setGlobalActivityId(Object globalActivityId) {
        this.globalActivityId = globalActivityId;
    }

    public Object getGlobalActivityType() {
        return globalActivityType;
    }

    public void setGlobalActivityType(Object globalActivityType) {
        this.globalActivityType = globalActivityType;
    }

    public String getGlobalActivityName() {
        return globalActivityName;
    }

    public void setGlobalActivityName(String globalActivityName) {
        this.globalActivityName = globalActivityName;
    }

    public Object getGlobalActivityDesc() {
        return globalActivityDesc;
    }

    public void setGlobalActivityDesc(Object globalActivityDesc) {
        this.globalActivityDesc = globalActivityDesc;
    }

    public Object getGlobalActivityTitle() {
        return globalActivityTitle;
    }

    public void setGlobalActivityTitle(Object globalActivityTitle) {
        this.globalActivityTitle = globalActivityTitle;
    }

    public boolean isActivityEnable() {
        return activityEnable;
    }

    public void setActivityEnable(boolean activityEnable) {
        this.activityEnable = activityEnable;
    }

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

    public Double getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(Double goodsAmount) {
        this.goodsAmount = goodsAmount;
    }






    /**
     * The null test runs before unboxing: right after construction the conditional yields 0, while
     * after setTotalNum(7) it unboxes and returns 7.
     */
    public int getTotalNum() {
        return totalNum == null ? 0 : totalNum;
    }

    /**
     * A call with an int literal or int variable resolves to this overload as the exact match; a
     * literal null or an Integer variable resolves to the Integer overload instead.
     */
    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public Object getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(Object storeLogo) {
        this.storeLogo = storeLogo;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    public Double getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(Double shippingFee) {
        this.shippingFee = shippingFee;
    }

    /**
     * Overload for boxed input. Unlike the int version it can store null, and getTotalNum then
     * returns 0.
     */
    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    public Double getOrderAmount() {
        return orderAmount;
    }

    public Double getOrderTotalPrice() {
        return orderTotalPrice;
    }

    public void setOrderTotalPrice(Double orderTotalPrice) {
        this.orderTotalPrice = orderTotalPrice;
    }


    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public void setOrderAmount(Double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public Double getDistAmount() {
        return distAmount;
    }

    public void setDistAmount(Double distAmount) {
        this.distAmount = distAmount;
    }

    public Double getWalletAmount() {
        return walletAmount;
    }

    public void setWalletAmount(Double walletAmount) {
        this.walletAmount = walletAmount;
    }

    /**
     * Returns true only when storeId is exactly "-1". Calling equals on the literal means a null
     * storeId gives false instead of throwing: "-1" gives true, while "10" or null gives false.
     */
    public Boolean isInvalid(){
        if("-1".equals(storeId)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Starts from true and clears it when any item is unselected, so the result is true only if
     * every item is selected. The loop does not stop early, but the result is the same: items
     * true, false, true give false, and an empty list gives true.
     */
    public Boolean getSelected() {
        Boolean selected=true;
        for (CartItemResultListBean bean : cartItemResultList) {
            // Unboxes each item's Boolean, so an item whose flag was set to null makes this throw
            // NullPointerException.
            if(!bean.getSelected())
                selected=false;
        }
        return selected;
    }

    /**
     * Writes the same value into every item, replacing any mixed state. Passing null stores null
     * in each item, after which getSelected throws on unboxing.
     */
    public void setSelected(Boolean selected) {
        for (CartItemResultListBean bean : cartItemResultList) {
            bean.setSelected(selected);
        }
    }


    public List<CartItemResultListBean> getCartItemResultList() {
        return cartItemResultList;
    }

    public void setCartItemResultList(List<CartItemResultListBean> cartItemResultList) {
        this.cartItemResultList = cartItemResultList;
    }

    /**
     * Static nested, so items are built without an enclosing group and can be listed on their own,
     * as ShopCartDto.failureGoodsList does. Its accessors pass values straight through, and only
     * isSelected is initialized explicitly.
     */
    public static class CartItemResultListBean {

        private String goodsId;
        private String specId;
        private String specInfo;
        private String goodsName;
        private Double marketPrice;
        private Double storePrice;
        private Integer points;
        private String goodsImage;
        /**
         * goodsNum, normalNum, groupPartner, maxNum, activityType and goodsType are primitive ints
         * that read 0 until set, while itemTotalNum is a Double that starts null.
         */
        private int goodsNum;
        /**
         * Typed Object like giftGoods, so whatever value was stored comes back uncast.
         */
        private Object isPresentation;
        private String cartId;
        private String activityId;
        private String activityGoodsId;
        private String activitySpecId;
        private int activityType;
        private String activityName;
        private String activityDesc;
        private String activityTitle;
        private boolean activityEnable;
        private Double promoPrice;
        private Double goodsPayPrice;
        private Double itemTotalNum;
        private Double goodsPayAmount;
        private Double pointRewardAmount;
        private Double pointReward;
        private Double goodsCouponAmount;
        private Object giftGoods;
        private Double activityPrice;
        private int goodsType;
        /**
         * walletRate, distRate and vipRate each sit beside a matching amount field; no method here
         * derives one from the other, so both must be set from outside.
         */
        private Double walletRate;
        private Double distRate;
        private Double distAmount;
        private Double walletAmount;
        private int normalNum;
        private int groupPartner;
        private int maxNum;
        private Double vipRate;
        private Double vipAmount;

        /**
         * Boxed and explicitly false, so a new item counts as unselected in its group's
         * getSelected; setSelected(null) can still make it null.
         */
        private Boolean isSelected=false;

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

        public String getSpecInfo() {
            return specInfo;
        }

        public void setSpecInfo(String specInfo) {
            this.specInfo = specInfo;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public Double getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(Double marketPrice) {
            this.marketPrice = marketPrice;
        }

        public Double getStorePrice() {
            return storePrice;
        }

        public void setStorePrice(Double storePrice) {
            this.storePrice = storePrice;
        }

        public Integer getPoints() {
            return points;
        }

        public void setPoints(Integer points) {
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

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getActivityDesc() {
            return activityDesc;
        }

        public void setActivityDesc(String activityDesc) {
            this.activityDesc = activityDesc;
        }

        public String getActivityTitle() {
            return activityTitle;
        }

        public void setActivityTitle(String activityTitle) {
            this.activityTitle = activityTitle;
        }

        public boolean isActivityEnable() {
            return activityEnable;
        }

        public void setActivityEnable(boolean activityEnable) {
            this.activityEnable = activityEnable;
        }

        public Double getPromoPrice() {
            return promoPrice;
        }

        public void setPromoPrice(Double promoPrice) {
            this.promoPrice = promoPrice;
        }

        /**
         * Declared to return Object although the field and setActivityPrice use Double, so callers
         * get the Double only as Object and must cast it to do arithmetic.
         */
        public Object getActivityPrice() {
            return activityPrice;
        }

        public void setActivityPrice(Double activityPrice) {
            this.activityPrice = activityPrice;
        }


        public Double getGoodsPayPrice() {
            return goodsPayPrice;
        }

        public void setGoodsPayPrice(Double goodsPayPrice) {
            this.goodsPayPrice = goodsPayPrice;
        }

        public Double getGoodsPayAmount() {
            return goodsPayAmount;
        }

        public void setGoodsPayAmount(Double goodsPayAmount) {
            this.goodsPayAmount = goodsPayAmount;
        }

        public Double getPointRewardAmount() {
            return pointRewardAmount;
        }

        public void setPointRewardAmount(Double pointRewardAmount) {
            this.pointRewardAmount = pointRewardAmount;
        }

        public Double getPointReward() {
            return pointReward;
        }

        public void setPointReward(Double pointReward) {
            this.pointReward = pointReward;
        }

        public Double getGoodsCouponAmount() {
            return goodsCouponAmount;
        }

        public void setGoodsCouponAmount(Double goodsCouponAmount) {
            this.goodsCouponAmount = goodsCouponAmount;
        }

        public Object getGiftGoods() {
            return giftGoods;
        }

        public void setGiftGoods(Object giftGoods) {
            this.giftGoods = giftGoods;
        }

        public Double getItemTotalNum() {
            return itemTotalNum;
        }

        public void setItemTotalNum(Double itemTotalNum) {
            this.itemTotalNum = itemTotalNum;
        }

        public int getNormalNum() {
            return normalNum;
        }

        public void setNormalNum(int normalNum) {
            this.normalNum = normalNum;
        }

        public int getGroupPartner() {
            return groupPartner;
        }

        public void setGroupPartner(int groupPartner) {
            this.groupPartner = groupPartner;
        }

        public int getMaxNum() {
            return maxNum;
        }

        public void setMaxNum(int maxNum) {
            this.maxNum = maxNum;
        }


        /**
         * Returns the boxed flag as is; the group's getSelected unboxes this value, so it must not
         * be null when that runs.
         */
        public Boolean getSelected() {
            return isSelected;
        }

        /**
         * The group-level setSelected calls this for every item in its list with one shared value.
         */
        public void setSelected(Boolean selected) {
            isSelected = selected;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public Double getWalletRate() {
            return walletRate;
        }

        public void setWalletRate(Double walletRate) {
            this.walletRate = walletRate;
        }

        public Double getDistRate() {
            return distRate;
        }

        public void setDistRate(Double distRate) {
            this.distRate = distRate;
        }

        public Double getDistAmount() {
            return distAmount;
        }

        public void setDistAmount(Double distAmount) {
            this.distAmount = distAmount;
        }

        public Double getWalletAmount() {
            return walletAmount;
        }

        public void setWalletAmount(Double walletAmount) {
            this.walletAmount = walletAmount;
        }

        public Double getVipRate() {
            return vipRate;
        }

        public void setVipRate(Double vipRate) {
            this.vipRate = vipRate;
        }

        public Double getVipAmount() {
            return vipAmount;
        }

        /**
         * Stores the amount as given; like every setter in the item type, it performs no check for
         * null or sign.
         */
        public void setVipAmount(Double vipAmount) {
            this.vipAmount = vipAmount;
        }
    }
}
