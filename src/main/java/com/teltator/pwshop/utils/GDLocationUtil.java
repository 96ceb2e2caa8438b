/*
 * Runs one high-accuracy AMap location request per call and passes the result to the caller's
 * listener. Each call builds its own client and wraps the listener so that client is destroyed
 * after its first result. Locating starts only after the listener and option are set.
 */
package com.teltator.pwshop.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德定位封装
 */
public class GDLocationUtil {
    private GDLocationUtil() {
    }

    private static GDLocationUtil locationUtil;

    public static GDLocationUtil getInstance() {
        if (locationUtil == null) {
            locationUtil = new GDLocationUtil();
        }
        return locationUtil;
    }

    /**
     * 单次定位,定位成功后停止
     */
    public void startOnceLocation(Context context, AMapLocationListener locationListener) {
        AMapLocationClient locationClient = null;//声明客户端
        AMapLocationClientOption locationOption = null;
        locationClient = new AMapLocationClient(context);
        locationOption = new AMapLocationClientOption();

        // Final copy for the anonymous listener to capture; locationClient is reassigned above, so
        // it cannot be captured itself.
        final AMapLocationClient client = locationClient;
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                locationListener.onLocationChanged(aMapLocation);
                // Runs after forwarding, so the caller gets the result before this call's client
                // is released.
                client.onDestroy();
            }
        });

        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setOnceLocation(true);//单次
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }


}
