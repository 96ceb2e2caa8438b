/*
 * Brand group data: a name plus its child brand entries, each carrying id, logo, name,
 * recommendation and sort values.
 */
package com.teltator.pwshop.ui.category.dto;

import java.util.List;

public class BrandDto  {

    public String name;
    public List<ChildBean> child;


    public static class ChildBean  {

        public String brandId;
        public String brandLogo;
        public String brandName;
        public int brandRecommend;
        public int brandSort;

    }

}
