/*
 * Plain public fields with no methods, read and written directly by callers.
 */
package com.teltator.pwshop.ui.cart.dto;

public class UnionSmsDto {
    public String MerchOrderId;
    public Integer SmsFlag;
    public String NeedPwd;
    public String SmId;
    public String TradeTime;
    public String extData;
}
