/*
 * Computes the app's folder under external storage once, when the class is first initialized, for
 * callers to append file names to.
 */
package com.library.utils;

import android.os.Environment;

import java.io.File;

/**
 * 存储路径
 */
public final class SdCardUtil {
    /**
     * 项目文件目录，以分隔符结尾
     */
    public static String PROJECT_FILE_PATH = Environment.getExternalStorageDirectory().getPath()
            + File.separator + "pwshop" + File.separator;

    private SdCardUtil() {
    }
}
