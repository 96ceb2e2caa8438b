/*
 * Plain holder for a member's account and session fields, with no logic of its own; every field is
 * a public reference type and so may be null.
 */
package com.teltator.pwshop.ui.auths.dto;

public class LoginDto {


    public String areaCode;
    public Double balance;
    public String email;
    public String mobile;
    public Integer points;
    public String sessionId;
    public Long userId;
    public String userIds;
    public Integer vipState;

}
