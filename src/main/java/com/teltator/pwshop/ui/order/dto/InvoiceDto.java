/*
 * Public-field holder for one invoice record. Fields are assigned directly, so nothing checks the
 * amount or the status value.
 */
package com.teltator.pwshop.ui.order.dto;

public class InvoiceDto {
    public String id;
    /**
     * 发票抬头
     */
    public String title;
    /**
     * 发票金额
     */
    public int amount;
    /**
     * "申请时间，yyyy-MM-dd HH:mm:ss"
     */
    public String applyTime;

    /**
     * "发票状态：0-待开票，1-已开票，2-结算中，3-已驳回",
     */
    public int status;
    /**
     * 电子发票PDF地址
     */
    public String pdfUrl;
    /**
     * 电子发票微信端链接
     */
    public String wechatLink;
}
