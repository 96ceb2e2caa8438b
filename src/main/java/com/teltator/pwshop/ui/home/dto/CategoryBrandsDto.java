package com.teltator.pwshop.ui.home.dto;

/**
 * Only the nested types are used: BrandsListBean for the brand lists, ClassListBean for
 * RankDto.classes, which nothing reads.
 */
public class CategoryBrandsDto {

    public static class BrandsListBean {
        private String brandId;
        private String brandName;

        public String getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }
    }

    public static class ClassListBean {
    }
}
