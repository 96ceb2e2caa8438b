package com.teltator.pwshop.ui.order.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Not Serializable, unlike its goods list type. groupState is an Object, so check its type before
 * comparing. groupLackNum is a BigDecimal and may be null.
 */
public class OrderDto {

    /**
     * 总价
     */
    public double payment;
    /**
     * 订单id
     */
    public String orderId;
    /**
     * 订单编号
     */
    public String orderSn;
    /**
     * 支付流水号
     */
    public String paySn;
    /**
     * 尾款支付流水号
     */
    public String tailPaySn;
    /**
     * 尾款支付编号
     */
    public String tailPaymentId;
    /**
     * 0,一个月内 ，1一个月前
     */
    public int overTime;
    /**
     * 0待付款，10已付款，20已付款，40已完成，0已关闭，8待确认，9已终止
     */
    public int state;
    /**
     * No value set is documented for type, and it is 0 when missing.
     */
    public int type;
    public String orderTime;
    public String storeId;
    /**
     * storeId and orderId are Strings, while the after-sale DTOs use long ids.
     */
    public String storeName;
    /**
     * 配送类型：1 快递配送 2 门店自取
     */
    public int deliveryType;
    /**
     * 物流代码
     */
    public String shippingCode;
    /**
     * 快递单号
     */
    public String expressCode;
    /**
     * 商品数量
     */
    public int goodsNum;
    /**
     * 商品规格
     */
    public List<OrderGoodsListsBean> orderGoodsLists;
    /**
     * 已付
     */
    public String paymentId;
    /**
     * 已付款 1在线支付 2金币支付 3货到付款 申请退款后 20货到付款 已付尾款 21货到付款 已付尾款 22货到付款 金币支付
     */
    public String paymentCode;

    /**
     *订单类型：1普通订单 2拼团订单 3金币订单
     */
    public int orderType;

    /**
     * 发票：1需要
     */
    public int isInvoice;

    /**
     * 评论状态：0未评论 1已评论
     */
    public int evaluateState;

    /**
     * 拼团Id
     */
    public String groupId;

    /**
     * 拼团订单状态：2待付款，3待评价，4已完成，5已取消
     */
    public Object groupState;

    /**
     * 拼团商品差的件数
     */
    public BigDecimal groupLackNum;

    /**
     * A boxed Integer, so it is null when absent. Check for null before unboxing to int, or a
     * NullPointerException is thrown.
     */
    public Integer  isReachStore ; //是否到店0：否，1：是

    /**
     * Also a boxed Integer that may be null.
     */
    public Integer isRemind;

    /**
     * Serializable so a single goods line can be passed on its own. refundState is a boxed Integer
     * and may be null as well as any listed code.
     */
    public static class OrderGoodsListsBean implements Serializable {
        /**
         * id
         */
        public String id;
        /**
         * 商品id
         */
        public String goodsId;
        /**
         * 规格id
         */
        public String specId;
        /**
         * 商品名称
         */
        public String goodsName;
        /**
         * 1、退款退货中
         * 2、退款已完成
         * 3、换货中
         * 4、换货已完成
         * 5、退款审核驳回
         * 6、退货审核驳回
         * 7、换货审核驳回
         * 8、商品维修中
         * 9、维修完成
         * 10、无售后
         * 11、已申请平台介入
         * 12、平台退款成功
         * 13、平台退货成功
         * 14、平台介入中
         * 15、平台退款审核驳回
         * 16、平台退货审核驳回
         * 17、不同意协商
         * 18、不同意拒绝收货
         * 19、超过15天未处理退款申请
         * 20、退货处理完成
         * 21、平台不同意退货
         * 22、平台介入结束
         * 23、换货订单完成
         * 24、卖家退款退货处理完成
         */
        public Integer refundState ;
        /**
         * 商品规格
         */
        public String specInfo;
        /**
         * 商品图片
         */
        public String goodsImage;
        /**
         * 商品数量
         */
        public int quantity;
        /**
         * price 价格
         */
        public double marketPrice;
        /**
         * 商品单价
         */
        public double goodsPrice;
    }
}
