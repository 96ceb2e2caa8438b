package com.teltator.pwshop.ui.balance.dto;

/**
 * 账户明细实体类
 */
public class BalanceDetail {
    /**
     * Wrapper types: a flag may be null, and unboxing it throws.
     */
    public Boolean aliState;
    public Boolean withState;//提现是否开启
    public String distBalance;//提现 平台可提交金额
    public String  balance;//余额
}
