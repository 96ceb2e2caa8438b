/*
 * Groups cart lines under one description and an invalid flag that reads false until set. The list
 * is stored and returned by reference, so edits made through either end are shared.
 */
package com.teltator.pwshop.dto;

import java.util.List;

public class SCGroupDto {


    private String describe;
    private boolean isInvalid;
    /**
     * Its accessors are named getChildDtos and setChildDtos, without the m prefix.
     */
    private List<SCChildDto> mChildDtos;

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public boolean isInvalid() {
        return isInvalid;
    }

    public void setInvalid(boolean invalid) {
        isInvalid = invalid;
    }

    public List<SCChildDto> getChildDtos() {
        return mChildDtos;
    }

    public void setChildDtos(List<SCChildDto> childDtos) {
        mChildDtos = childDtos;
    }
}
