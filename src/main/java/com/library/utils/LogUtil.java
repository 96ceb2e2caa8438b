/*
 * Thin wrapper over android.util.Log. String.valueOf turns a null message into "null" before it is
 * logged.
 */
package com.library.utils;

import android.util.Log;

/**
 * 日志工具
 */
public final class LogUtil {
    private static final String TAG = "LogUtil";

    private LogUtil() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
