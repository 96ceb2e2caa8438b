/*
 * One help center article entry, holding its id and its title.
 */
package com.teltator.pwshop.ui.setting.dto;

/**
 * description：帮助中心文章
 */
public class HelpCenterListDto{

    public String id;
    public String docTitle;

}
