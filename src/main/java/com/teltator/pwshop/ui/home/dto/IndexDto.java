/*
 * Aggregates the home-page payload: a boxed message count that may be null, lists of banner and
 * notice adverts, and lists of categories, ranked goods, fresh goods and brands.
 */
package com.teltator.pwshop.ui.home.dto;

import com.teltator.pwshop.dto.GoodsDto;
import com.teltator.pwshop.ui.category.dto.CategoriesIndex;

import java.util.List;

public class IndexDto {

    public Integer messageCount;
    public List<BannerAdvBean> bannerAdv;
    public List<NoticeAdvBean> noticeAdv;
    public List<CategoriesIndex> classResults;
    public List<GoodsDto> listRankResult;
    public List<GoodsDto> freshGoodsResult;

    public List<CategoryBrandsDto.BrandsListBean> brandsResult;

    /**
     * BannerAdvBean and NoticeAdvBean declare the same five fields with the same types, only in a
     * different order.
     */
    public static class BannerAdvBean {
        public String advTitle;
        public String advUrl;
        public String imageUrl;
        public int advType;
        public int continuedTimes;
    }

    public static class NoticeAdvBean {
        public String advTitle;
        public int advType;
        public String advUrl;
        public int continuedTimes;
        public String imageUrl;
    }
}
