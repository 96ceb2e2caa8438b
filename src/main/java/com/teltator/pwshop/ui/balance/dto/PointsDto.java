/*
 * One points record; its string fields feed PointsBillAdapter rows directly.
 */
package com.teltator.pwshop.ui.balance.dto;

public class PointsDto {

    public int pointType;
    public String currentPoints;
    public String points;//金额
    public String day;
    public String description;
}
