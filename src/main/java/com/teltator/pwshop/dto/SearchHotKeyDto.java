/*
 * Holds one list of hot search keys, stored and returned by reference, null until set.
 */
package com.teltator.pwshop.dto;

import java.util.List;

public class SearchHotKeyDto {


    private List<String> hotKeyList;

    public List<String> getHotKeyList() {
        return hotKeyList;
    }

    public void setHotKeyList(List<String> hotKeyList) {
        this.hotKeyList = hotKeyList;
    }
}
