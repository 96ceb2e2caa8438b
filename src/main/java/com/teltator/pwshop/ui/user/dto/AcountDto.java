/*
 * Holds one account's login details; isCurrent starts as false.
 */
package com.teltator.pwshop.ui.user.dto;

public class AcountDto {
    public String phone;
    public String image;
    public String password;
    public Boolean isCurrent = false;
    public String email;
    public Long lastTime;
    public String areaCode;
}
