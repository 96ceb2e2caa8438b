/*
 * Holds one purchased goods line offered for review, together with the review the user is writing
 * for it: the text, a picture list and a star count. Goods data and review input sit in one
 * object. They are read and changed only through getter/setter pairs, and none of these validates
 * or copies values.
 */
package com.teltator.pwshop.ui.order.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：评论商品
 */

public class EvaluationGoodsDto {
    private long gevalOrdergoodsid;
    private long gevalGoodsid;
    private String gevalGoodsname;
    private String brandName;
    /**
     * The price is a double, so any total built from it, such as 19.9 times a goodsNum of 3, comes
     * out only approximately as 59.7 because of binary rounding.
     */
    private double gevalGoodsprice;
    //个数
    private int goodsNum;
    private String goodsImage;
    private String specInfo;
    /**
     * Starts as an empty string rather than null, so getCommentContent stays non-null until a
     * caller sets null.
     */
    private String commentContent = "";
    /**
     * Starts as a new empty list. setPictureDatas replaces the reference without copying, so after
     * that call the caller's list and this field are the same object.
     */
    private List<String> pictureDatas = new ArrayList<>();
    /**
     * No range is enforced here, so setStarCount accepts any int, including negative ones.
     */
    private int starCount = 0;

    public int getStarCount() {
        return starCount;
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public List<String> getPictureDatas() {
        return pictureDatas;
    }

    public void setPictureDatas(List<String> pictureDatas) {
        this.pictureDatas = pictureDatas;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String comment) {
        this.commentContent = comment;
    }

    public long getGevalOrdergoodsid() {
        return gevalOrdergoodsid;
    }

    public void setGevalOrdergoodsid(long gevalOrdergoodsid) {
        this.gevalOrdergoodsid = gevalOrdergoodsid;
    }

    public long getGevalGoodsid() {
        return gevalGoodsid;
    }

    public void setGevalGoodsid(long gevalGoodsid) {
        this.gevalGoodsid = gevalGoodsid;
    }

    public String getGevalGoodsname() {
        return gevalGoodsname;
    }

    public void setGevalGoodsname(String gevalGoodsname) {
        this.gevalGoodsname = gevalGoodsname;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public double getGevalGoodsprice() {
        return gevalGoodsprice;
    }

    public void setGevalGoodsprice(double gevalGoodsprice) {
        this.gevalGoodsprice = gevalGoodsprice;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getSpecInfo() {
        return specInfo;
    }

    public void setSpecInfo(String specInfo) {
        this.specInfo = specInfo;
    }
}
