/*
 * Sends the user to route directions in an installed map app, falling back to web directions in
 * the browser. The Double-based startNativeAMap tries an AMap route intent and on any exception
 * calls startNativeBaiduMap. That method in turn opens AMap web navigation on any exception, so
 * failures cascade from AMap to Baidu Map to the browser. The double-based overload and
 * navigationByAmap first ask isInstallByread about the AMap package, and use the m.amap.com page
 * when it is absent or the app launch throws. Location is a plain holder for one point and its
 * address.
 */
package com.teltator.pwshop.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.Toast;

import java.util.List;

/**
 * 地图导航工具类, 调用第三方地图服务开启导航
 */
public class MapGuideUtil {
    // 公司名称
    private static final String companyName = "ExampleCorp";
    // 应用的名字
    private static final String appName = "Power Duty";

    /**
     * Mutable holder for one point; getStringLatLng joins latitude and longitude as "lat,lng", so
     * 30.5 and 114.3 give "30.5,114.3".
     */
    public static class Location {
        private double lat;
        private double lng;
        private String address;

        public Location(double lat, double lng, String address) {
            this.lat = lat;
            this.lng = lng;
            this.address = address;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getStringLatLng() {
            return lat + "," + lng;
        }
    }

    /**
     * 开启一个导航,会调用相应的API跳转到百度地图并传入相应参数显示路线,如果跳转失败就会打开一个网页
     *
     * @param context   当前活动的上下文
     * @param latitude  目标地址的纬度
     * @param longitude 目标地址的经度
     * @param storeName 目标的名字
     */
    public static void startNativeBaiduMap(Context context, Double latitude, Double longitude, String storeName) {
        // A missing coordinate ends the call silently, with no app or browser opened.
        if (latitude == null || longitude == null) {
            return;
        }
        try {
            // The string is an intent: URI, parsed into an Intent with scheme bdapp and package
            // com.baidu.BaiduMap; coord_type marks the coordinates as GCJ-02, and the destination
            // name follows name:.
            Intent mIntent = Intent.getIntent("intent://map/direction?" +
                    // 终点
                    "destination=latlng:" +
                    latitude + "," +
                    longitude + "|name:" +
                    storeName + "&" +
                    // 导航路线方式
                    "mode=driving&" +
                    "coord_type=gcj02&" +
                    "src=" +
                    companyName +
                    "|" +
                    appName +
                    "#Intent;" +
                    "scheme=bdapp;" +
                    "package=com.baidu.BaiduMap;" +
                    "end");
            context.startActivity(mIntent);

        } catch (Exception e) {
            // Reached when parsing fails or no activity handles the intent, such as when Baidu Map
            // is not installed; the web page is opened instead.
            openBrowserToGuide(context, latitude, longitude, storeName);
        }
    }

    /**
     * 开启一个导航,会调用相应的API跳转到高德地图并传入相应参数显示路线,如果跳转失败就改用百度地图
     *
     * @param context   当前活动的上下文
     * @param latitude  目标地址的纬度
     * @param longitude 目标地址的经度
     * @param storeName 目标的名字
     */
    public static void startNativeAMap(Context context, Double latitude, Double longitude, String storeName) {
        if (latitude == null || longitude == null) {
            return;
        }
        try {
            // Implicit VIEW intent: the androidamap scheme resolves only if some app registers it,
            // otherwise startActivity throws and the catch takes over.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // 目的地的纬度、经度和名字
            Uri uri = Uri.parse(
                    "androidamap://route?sourceApplication=amap" +
                            "&dlat=" + latitude +
                            "&dlon=" + longitude +
                            "&dname=" + storeName +
                            "&dev=0&t=1"
            );
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // Second step of the cascade: Baidu Map, which itself falls back to the browser.
            startNativeBaiduMap(context, latitude, longitude, storeName);
        }
    }

    /**
     * 开启高德地图导航,未安装或跳转失败时由浏览器打开网页导航
     */
    public static void startNativeAMap(Context context, double currentLatitude, double currentLongitude, double latitude, double longitude, String name) {
        // The install check picks the path before any launch; the catch below covers a launch that
        // still fails.
        if (isInstallByread(context, "com.autonavi.minimap")) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse("androidamap://navi?sourceApplication=amap&lat=" + latitude + "&lon=" + longitude + "&dev=1&stype=0"));
                // Explicit package, so only the AMap app receives the navi URI.
                intent.setPackage("com.autonavi.minimap");
                // NEW_TASK lets this start from a non-Activity context.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

                context.startActivity(intent);
            } catch (Exception e) {
                // The web fallback shows a route from the given current position to the target,
                // each written as lat,lng followed by a label.
                Uri uri = Uri.parse("http://m.amap.com/?from=" + currentLatitude + "," + currentLongitude +
                        "(当前位置)&to=" + latitude + "," + longitude + "(+" + name + "+)&type=0&opt=1&dev=0");
                context.startActivity(new Intent("android.intent.action.VIEW", uri));
            }
        } else {
            Uri uri = Uri.parse("http://m.amap.com/?from=" + currentLatitude + "," + currentLongitude +
                    "(当前位置)&to=" + latitude + "," + longitude + "(+" + name + "+)&type=0&opt=1&dev=0");
            context.startActivity(new Intent("android.intent.action.VIEW", uri));
        }
    }

    /**
     * Same flow as the double-based startNativeAMap, but its navi URI also passes name as poiname
     * and uses dev=0 and style=0.
     */
    public static void navigationByAmap(Context context, double currentLatitude, double currentLongitude, double latitude, double longitude, String name) {
        if (isInstallByread(context, "com.autonavi.minimap")) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse("androidamap://navi?sourceApplication=小牛停车&poiname=" + name + "&lat=" + latitude + "&lon=" + longitude + "&dev=0&style=0"));
                intent.setPackage("com.autonavi.minimap");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                Uri uri = Uri.parse("http://m.amap.com/?from=" + currentLatitude + "," + currentLongitude +
                        "(当前位置)&to=" + latitude + "," + longitude + "(+" + name + "+)&type=0&opt=1&dev=0");
                context.startActivity(new Intent("android.intent.action.VIEW", uri));
            }
        } else {
            Uri uri = Uri.parse("http://m.amap.com/?from=" + currentLatitude + "," + currentLongitude +
                    "(当前位置)&to=" + latitude + "," + longitude + "(+" + name + "+)&type=0&opt=1&dev=0");
            context.startActivity(new Intent("android.intent.action.VIEW", uri));
        }
    }

    /**
     * 跳转到网页端的路线导航,由浏览器打开
     */
    private static void openBrowserToGuide(Context context, double latitude, double longitude, String storeName) {
        // 导航路线, 提供目标点的纬度和经度
        Uri uri = Uri.parse(
                "http://uri.amap.com/navigation?to=" +
                        latitude +
                        "," +
                        longitude +
                        "," + storeName + "&mode=car&policy=1&src=mypage&coordinate=gaode&callnative=0"
        );
        // Not wrapped in try, so if no browser handles the page the exception reaches the caller
        // of startNativeBaiduMap.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

    /**
     * 以短时间显示的方式显示提示信息
     *
     * @param context 调用的上下文
     * @param msg     要显示的信息
     */
    private static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    //判断是否安装目标应用
    public static boolean isInstallByread(Context context, String packageName) {
        // Scans every installed package for an exact name match; a null list counts as not
        // installed.
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String name = packageInfos.get(i).packageName;
                if (packageName.equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }

}
