/*
 * Three counts plus a list of member entries, each with a name, picture, telephone and reward
 * amount.
 */
package com.teltator.pwshop.ui.user.dto;

import java.util.List;

public class MyUserDto {
    public int firstCount;
    public int secondCount;
    public int thirdCount;

    public List<DistMembersBean> distMembers;

    /**
     * This class is static, so it can be made without an outer instance.
     */
    public static class DistMembersBean {
        public String lowerNum;
        public String memberId;
        public String memberName;
        public String memberPic;
        public Double rewardAmount;
        public String telephone;
    }

}
