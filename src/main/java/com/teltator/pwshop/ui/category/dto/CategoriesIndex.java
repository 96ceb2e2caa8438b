/*
 * Category entry with id, picture and name, plus a selected flag that defaults to false.
 */
package com.teltator.pwshop.ui.category.dto;

import java.io.Serializable;

public class CategoriesIndex implements Serializable {
    /**
     * 分类实体类
     */
    public String pcId;
    public String pic;
    public String pcName;
    public boolean selected;
}
