/*
 * Holds a balance string and the wallet log entries that BalanceBillAdapter renders.
 */
package com.teltator.pwshop.ui.balance.dto;

import java.util.List;

public class BillListDto {
    public String balance;
    public List<BillListList> userWalletLogListResult;
}
