package com.teltator.pwshop.ui.balance.dto;

/**
 * 账单明细的一条记录. amount is a primitive, so a missing value reads 0.
 */
public class BillListList {
    private String bizInfo;
    private String createTime;
    private double amount;

    public String getBizInfo() {
        return bizInfo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getAmount() {
        return amount;
    }
}
