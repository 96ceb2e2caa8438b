/*
 * An overall count and amount plus a list of share entries. Each ShareRankListBean fills one row
 * of MyVisibleRewardAdapter.
 */
package com.teltator.pwshop.ui.user.dto;

import java.util.List;

public class MyVisibleDto {
    public Integer distCount;
    public Double distAmount;

    public List<ShareRankListBean> shareRankList;

    /**
     * datetime is a string that the row shows as it is.
     */
    public static class ShareRankListBean {
        public String orderId;
        public String memberId;
        public String memberName;
        public String telephone;
        public String pic;
        public String datetime;
        public Double distAmount;
    }

}
