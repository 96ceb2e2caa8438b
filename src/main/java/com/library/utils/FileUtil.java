/*
 * Writes a Bitmap to a file path as a JPEG at quality 100, creating missing parent directories
 * first. I/O failures are logged through LogUtil and reported as false instead of being thrown.
 */
package com.library.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件工具
 */
public final class FileUtil {
    private FileUtil() {
    }

    /**
     * 把图片以 JPEG 保存到 path（父目录不存在时创建），成功返回 true
     */
    public static boolean saveBitmap(String path, Bitmap bitmap) {
        if (path == null || bitmap == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // The result of mkdirs is not checked. If the directory is still missing, opening the
            // stream throws FileNotFoundException, an IOException, and the method returns false.
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The return value of compress is passed straight to the caller; try-with-resources
            // closes the stream afterwards.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            LogUtil.e("FileUtil", "saveBitmap: " + e);
            return false;
        }
    }
}
