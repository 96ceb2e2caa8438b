package com.teltator.pwshop.ui.order.dto;

import java.io.Serializable;
import java.util.List;

public class ShippingDto implements Serializable {

    public String express;
    public String orderSn;

    public DetailBean detail;

    /**
     * The status codes state, ischeck, status and condition are Strings, so compare them with
     * string values like "3", not ints. result is a Boolean and may be null.
     */
    public static class DetailBean {
        /**
         * 快递公司编号
         */
        public String com;
        /**
         * 是否查询到结果 true 是
         */
        public Boolean result;
        /**
         * 结果信息
         */
        public String message;
        /**
         * 运单编号
         */
        public String nu;
        /**
         * 订单状态 3 为已签收
         */
        public String state;
        /**
         * 是否已签收 0否 1是 2 转发
         */
        public String ischeck;
        /**
         * 查询状态 0 无结果 ,1 有结果
         */
        public String status;
        /**
         * 物流状态 10 正在揽件 20在途中 30 正在派件 40 已签收 50 派送失败 60 疑难件 70 退回 80 退件签收 90 转单 100 清关
         */
        public String condition;
        /**
         * 代码
         */
        public String returnCode;
        /**
         * 物流信息列表
         */
        public List<DataBean> data;

        /**
         * time and ftime are both raw text and are not parsed here.
         */
        public static class DataBean {
            /**
             * 配送信息
             */
            public String context;
            /**
             * 配送时间
             */
            public String time;
            /**
             * 配送时间
             */
            public String ftime;
        }
    }

}
