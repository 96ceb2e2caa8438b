/*
 * Category node that nests child categories of its own type to form a tree; selection starts false
 * and the children list starts empty.
 */
package com.teltator.pwshop.ui.category.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Categories implements Serializable {
    public String categoryId;
    public String categoryName;
    public String cateLogo;
    public Boolean isSelect=false;
    public List<Categories> childCategories=new ArrayList<>();
}
