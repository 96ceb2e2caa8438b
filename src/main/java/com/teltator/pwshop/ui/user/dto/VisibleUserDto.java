/*
 * One member entry; datetime, pic and orderId are typed as Object.
 */
package com.teltator.pwshop.ui.user.dto;

public class VisibleUserDto {

    public String memberId;
    public String memberName;
    public String telephone;
    public double distAmount;
    public Object datetime;
    public Object pic;
    public Object orderId;
}
