/*
 * Holds one order's details as read from the server: ids and pay serial numbers, state and times,
 * delivery and receiver, money amounts, and the goods rows. isRemind is the only outer field with
 * a setter; every other field is read through getters alone. Boxed types (Integer, Long, Double)
 * can hold null when a value is absent. The int fields stay 0 when nothing is set.
 */
package com.teltator.pwshop.ui.order.dto;

import java.util.List;

/**
 * 订单详情. state: 0, 10 unpaid, 20 paid, 30 sent, 40 finished, 50 closed. overTime is in seconds.
 * orderGoodsList is also sent on as JSON and read back as OrderDto.OrderGoodsListsBean, so the
 * goods fields that both have keep the same names.
 */
public class OrderDetailsDto {
    private String orderId;
    private String orderSn;
    private String paySn;
    private String tailPaySn;
    private int orderType;
    private int state;
    /**
     * Held in seconds as a long, so it needs multiplying by 1000 for millisecond APIs. For
     * example, 90 becomes 90000 ms.
     */
    private long overTime;
    /**
     * Boxed so that "no value" (null) differs from 0. Unboxing a null, as in getIsRemind() == 1,
     * throws NullPointerException.
     */
    private Integer isRemind;
    private String orderTime;
    private String payTime;
    private String shippingTime;
    private String receiveTime;
    private int deliveryType;
    /**
     * Same null rule as isRemind: check for null before comparing with an int.
     */
    private Integer isReachStore;
    private int evaluateState;
    /**
     * Long may be null; unboxing it to long without a check throws NullPointerException.
     */
    private Long storeId;
    private String storeName;
    private String receiverName;
    private String receiverMobile;
    private String receiverAddress;
    private String telephone;
    private String orderMessage;
    /**
     * Every amount from here down is a Double that may be null. Arithmetic on a null amount
     * unboxes it and throws NullPointerException.
     */
    private Double goodsAmount;
    private Double shippingFee;
    private Double vipAmount;
    private Double walletAmount;
    private Double distAmount;
    private Double orderAmount;
    /**
     * payType and paymentState are int, so a missing value reads as 0.
     */
    private int payType;
    private int paymentState;
    private Double prePayAmount;
    private Double tailPayAmount;
    private String shippingCode;
    private String expressCode;
    /**
     * May be null when no goods are set; loops over it need a null check.
     */
    private List<OrderGoodsListBean> orderGoodsList;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getPaySn() {
        return paySn;
    }

    public String getTailPaySn() {
        return tailPaySn;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getState() {
        return state;
    }

    public long getOverTime() {
        return overTime;
    }

    public Integer getIsRemind() {
        return isRemind;
    }

    /**
     * The only setter on the order, so a screen can change the remind flag on this object after it
     * is loaded.
     */
    public void setIsRemind(Integer isRemind) {
        this.isRemind = isRemind;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getShippingTime() {
        return shippingTime;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public Integer getIsReachStore() {
        return isReachStore;
    }

    public int getEvaluateState() {
        return evaluateState;
    }

    public Long getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getOrderMessage() {
        return orderMessage;
    }

    public Double getGoodsAmount() {
        return goodsAmount;
    }

    public Double getShippingFee() {
        return shippingFee;
    }

    public Double getVipAmount() {
        return vipAmount;
    }

    public Double getWalletAmount() {
        return walletAmount;
    }

    public Double getDistAmount() {
        return distAmount;
    }

    public Double getOrderAmount() {
        return orderAmount;
    }

    public int getPayType() {
        return payType;
    }

    public int getPaymentState() {
        return paymentState;
    }

    public Double getPrePayAmount() {
        return prePayAmount;
    }

    public Double getTailPayAmount() {
        return tailPayAmount;
    }

    public String getShippingCode() {
        return shippingCode;
    }

    public String getExpressCode() {
        return expressCode;
    }

    /**
     * Returns the field itself, so changes made through the returned list change this object.
     */
    public List<OrderGoodsListBean> getOrderGoodsList() {
        return orderGoodsList;
    }

    /**
     * refundState 1 and 3 have a refund, shown by refundId; null, 0 and 2 may apply for one.
     */
    public static class OrderGoodsListBean {
        private String id;
        private String goodsId;
        private String activityId;
        private String specId;
        private String goodsName;
        private String goodsImage;
        private String specInfo;
        /**
         * Double that may be null, like the order amounts.
         */
        private Double storePrice;
        private int goodsNum;
        /**
         * An int, so an absent value reads as 0.
         */
        private int isPresentation;
        /**
         * Boxed because null is one of the listed refund states. Use equals or check for null,
         * since refundState == 1 unboxes it and throws on null.
         */
        private Integer refundState;
        private String refundId;

        public String getId() {
            return id;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getActivityId() {
            return activityId;
        }

        public String getSpecId() {
            return specId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public String getSpecInfo() {
            return specInfo;
        }

        public Double getStorePrice() {
            return storePrice;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public int getIsPresentation() {
            return isPresentation;
        }

        public Integer getRefundState() {
            return refundState;
        }

        public String getRefundId() {
            return refundId;
        }
    }
}
