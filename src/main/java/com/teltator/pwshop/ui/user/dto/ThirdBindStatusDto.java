/*
 * Holds three open ids that are reached only through getters and setters, unlike the public-field
 * DTOs beside it. Each getter returns null until its setter has run.
 */
package com.teltator.pwshop.ui.user.dto;

public class ThirdBindStatusDto {

    private String weixinOpenid;
    private String weiboOpenid;
    private String qqopenid;

    public String getWeixinOpenid() {
        return weixinOpenid;
    }

    public void setWeixinOpenid(String weixinOpenid) {
        this.weixinOpenid = weixinOpenid;
    }

    public String getWeiboOpenid() {
        return weiboOpenid;
    }

    public void setWeiboOpenid(String weiboOpenid) {
        this.weiboOpenid = weiboOpenid;
    }

    public String getQqopenid() {
        return qqopenid;
    }

    public void setQqopenid(String qqopenid) {
        this.qqopenid = qqopenid;
    }
}
