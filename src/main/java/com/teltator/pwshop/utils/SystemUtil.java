package com.teltator.pwshop.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 系统信息
 */
public class SystemUtil {

    /**
     * 当前版本名 (versionName), or "" when the package info can't be read.
     */
    public static String getVesion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
