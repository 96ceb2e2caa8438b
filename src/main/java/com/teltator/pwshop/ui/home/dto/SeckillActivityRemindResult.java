/*
 * Three boxed fields, so each may be null when unset.
 */
package com.teltator.pwshop.ui.home.dto;

public class SeckillActivityRemindResult {
    public String seckillScreenings;
    public Long id;
    public Long countDownTimes;
}
