/*
 * Plain holder for the display fields of one review, set and read through getter/setter pairs with
 * no checks or conversion.
 */
package com.teltator.pwshop.ui.order.dto;

/**
 * 评价详情
 */

public class EvaluationDetailDto {

    private String memberName;
    private String memberAvatar;
    private String specInfo;
    private String content;
    /**
     * Typed as Object, so any value that is set comes back unconverted, and callers must check its
     * runtime type before treating it as a flag.
     */
    private Object isanonymous;
    private String gevalImage;
    /**
     * Kept as text, because no date parsing happens in this class.
     */
    private String createTime;

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
    }

    public String getSpecInfo() {
        return specInfo;
    }

    public void setSpecInfo(String specInfo) {
        this.specInfo = specInfo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the stored object as it is, so a caller that casts it to the wrong type gets a
     * ClassCastException.
     */
    public Object getIsanonymous() {
        return isanonymous;
    }

    public void setIsanonymous(Object isanonymous) {
        this.isanonymous = isanonymous;
    }

    public String getGevalImage() {
        return gevalImage;
    }

    public void setGevalImage(String gevalImage) {
        this.gevalImage = gevalImage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

}
