/*
 * Wraps a list of help center articles returned together.
 */
package com.teltator.pwshop.ui.setting.dto;

import java.util.List;

/**
 * description：帮助中心文章列表
 */
public class HelpCenterDto {

    public List<HelpCenterListDto> articleList;
}
