/*
 * Pairs a list of category classes with a list of goods.
 */
package com.teltator.pwshop.ui.home.dto;

import com.teltator.pwshop.dto.GoodsDto;

import java.util.List;

public class RankDto {

    public List<CategoryBrandsDto.ClassListBean> classes;
    public List<GoodsDto> goods;

}
