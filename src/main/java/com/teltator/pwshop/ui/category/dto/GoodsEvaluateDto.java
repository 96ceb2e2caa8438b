/*
 * Plain holder for one goods review: reviewer, order, content, creation time, spec info, image and
 * scores, where the Integer scores may be null but gevalState may not.
 */
package com.teltator.pwshop.ui.category.dto;

public class GoodsEvaluateDto {

    public String id;
    public String memberId;
    public String memberName;
    public String memberAvatar;
    public String orderId;
    public Integer goodsScores;
    public Integer storeScores;
    public int gevalState;
    public String content;
    public String createTime;
    public String specInfo;
    public Integer logisticsScores;
    public Integer gevalType;
    public String gevalImage;

}
