/*
 * Groups an activity's header fields with its goods list; sort is a primitive that defaults to 0.
 */
package com.teltator.pwshop.ui.home.dto;

import java.util.List;

public class ActivityGroupResult {

    public String activityId;
    public Integer activityType;
    public String activityName;
    public String activitySub;

    public List<ActivityGoodsResultsBean> activityGoodsResults;
    public int sort;
}
