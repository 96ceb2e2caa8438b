/*
 * Groups browsed-goods entries under one day; the list starts empty, not null.
 */
package com.teltator.pwshop.ui.user.dto;

import java.util.ArrayList;
import java.util.List;

public class FootprintsDto {
    public String day;
    public List<FootListBean> footList = new ArrayList<>();
    public Boolean isChecked = false;
}
