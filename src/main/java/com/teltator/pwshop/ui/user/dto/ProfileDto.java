/*
 * A user's profile fields; sex is an int code and isTrue a primitive boolean.
 */
package com.teltator.pwshop.ui.user.dto;

public class ProfileDto {
    public String nickName;
    public String birthday;
    public boolean isTrue;
    public String avatar;
    public String sign;
    public int sex;
    public String truename;
    public String trueId;
}
