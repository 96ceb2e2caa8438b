/*
 * Computes great-circle distances between coordinates and formats the distance from the position
 * stored in Hawk under mLatitude and mLongitude to a given point, in kilometres.
 */
package com.teltator.pwshop.utils;

import com.library.utils.StringUtil;
import com.orhanobut.hawk.Hawk;

/**
 * 计算两点间的距离，单位是米
 */
public class GPSHelper {
    public static final double PI = 3.14159265358979323; // 圆周率
    private static final double EARTH_RADIUS = 6378137;

    /**
     * Haversine formula on a sphere of EARTH_RADIUS metres, longitude before latitude; two points
     * one degree of latitude apart give about 0.01745 rad, times 6378137, about 111319 m.
     */
    public static double GetDistance(double lon1, double lat1, double lon2,
                                     double lat2) {
        double Lat1 = rad(lat1); // 纬度
        double Lat2 = rad(lat2);
        double a = Lat1 - Lat2;// 两点纬度之差
        double b = rad(lon1) - rad(lon2); // 经度之差
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(Lat1) * Math.cos(Lat2) * Math.pow(Math.sin(b / 2), 2)));// 计算两点距离的公式
        s = s * EARTH_RADIUS;
        return s;
    }

    /**
     * 转化为弧度(rad)
     */
    private static double rad(double d) {
        return d * GPSHelper.PI / 180.0;
    }

    public static String distance(String format, Double lat, Double lng) {
        // Returned unchanged when either target coordinate or either stored Hawk value is null.
        String distance = "定位失败";
        if (lat != null && lng != null) {
            Double mLatitude = Hawk.get("mLatitude");
            Double mLongitude = Hawk.get("mLongitude");
            if (mLatitude != null && mLongitude != null) {
                // Metres become kilometres before formatting, so 2500 m passes 2.5 to to2Decimal;
                // the arguments go longitude first to match GetDistance.
                distance = String.format(format, StringUtil.to2Decimal(GetDistance(mLongitude, mLatitude, lng, lat) / 1000));
            }

        }
        return distance;
    }
}
