/*
 * Carries one goods evaluation and can cross Android component boundaries as a Parcelable:
 * writeToParcel flattens the fields and the Parcel constructor, reached through CREATOR, reads
 * them back. Getters and setters give plain access, and the no-arg constructor leaves every String
 * null and gevalScore 0.
 */
package com.teltator.pwshop.ui.home.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class EvaluateDto implements Parcelable {

    private String comment;
    private String commentType;
    private String evalGoodsId;
    private String evaluateTime;
    private String gevalFrommemberAvatar;
    private String gevalFrommemberid;
    private String gevalFrommembername;
    /**
     * Primitive, so it is 0 until set and is never null, unlike the String fields.
     */
    private int gevalScore;
    private String goodsImage;
    private String goodsName;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCommentType() {
        return commentType;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public String getEvalGoodsId() {
        return evalGoodsId;
    }

    public void setEvalGoodsId(String evalGoodsId) {
        this.evalGoodsId = evalGoodsId;
    }

    public String getEvaluateTime() {
        return evaluateTime;
    }

    public void setEvaluateTime(String evaluateTime) {
        this.evaluateTime = evaluateTime;
    }

    public String getGevalFrommemberAvatar() {
        return gevalFrommemberAvatar;
    }

    public void setGevalFrommemberAvatar(String gevalFrommemberAvatar) {
        this.gevalFrommemberAvatar = gevalFrommemberAvatar;
    }

    public String getGevalFrommemberid() {
        return gevalFrommemberid;
    }

    public void setGevalFrommemberid(String gevalFrommemberid) {
        this.gevalFrommemberid = gevalFrommemberid;
    }

    public String getGevalFrommembername() {
        return gevalFrommembername;
    }

    public void setGevalFrommembername(String gevalFrommembername) {
        this.gevalFrommembername = gevalFrommembername;
    }

    public int getGevalScore() {
        return gevalScore;
    }

    public void setGevalScore(int gevalScore) {
        this.gevalScore = gevalScore;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }



    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.comment);
        dest.writeString(this.commentType);
        dest.writeString(this.evalGoodsId);
        dest.writeString(this.evaluateTime);
        dest.writeString(this.gevalFrommemberAvatar);
        dest.writeString(this.gevalFrommemberid);
        dest.writeString(this.gevalFrommembername);
        dest.writeInt(this.gevalScore);
        dest.writeString(this.goodsImage);
        dest.writeString(this.goodsName);
    }

    public EvaluateDto() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them, including readInt for
     * the eighth slot; it is protected, so outside code goes through CREATOR.
     */
    protected EvaluateDto(Parcel in) {
        this.comment = in.readString();
        this.commentType = in.readString();
        this.evalGoodsId = in.readString();
        this.evaluateTime = in.readString();
        this.gevalFrommemberAvatar = in.readString();
        this.gevalFrommemberid = in.readString();
        this.gevalFrommembername = in.readString();
        this.gevalScore = in.readInt();
        this.goodsImage = in.readString();
        this.goodsName = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel
     * and to allocate arrays of them.
     */
    public static final Parcelable.Creator<EvaluateDto> CREATOR = new Parcelable.Creator<EvaluateDto>() {
        @Override
        public EvaluateDto createFromParcel(Parcel source) {
            return new EvaluateDto(source);
        }

        @Override
        public EvaluateDto[] newArray(int size) {
            return new EvaluateDto[size];
        }
    };
}
