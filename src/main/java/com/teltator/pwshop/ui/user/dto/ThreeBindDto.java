/*
 * Four boxed binding flags, each null until set.
 */
package com.teltator.pwshop.ui.user.dto;

public class ThreeBindDto {

    public Integer bind_qq;
    public Integer bind_wechat;
    public Integer bind_weibo;
    public Integer bind_facebook;
}
