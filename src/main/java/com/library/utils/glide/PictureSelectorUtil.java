/*
 * Opens the ImageSelector camera or gallery screens through ISNav with the caller's request code,
 * and reads the chosen paths from the returned Intent. getPaths reads the list stored under the
 * "result" extra.
 */
package com.library.utils.glide;

import android.app.Activity;
import android.content.Intent;

import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍照和选图（ImageSelector）。拍照结果在字符串 extra "result"，选图结果用 getPaths 读取
 */
public final class PictureSelectorUtil {
    private static final String RESULT = "result";

    private PictureSelectorUtil() {
    }

    public static void openCamera(Activity activity, int requestCode) {
        ISCameraConfig config = new ISCameraConfig.Builder().build();
        ISNav.getInstance().toCameraActivity(activity, config, requestCode);
    }

    /**
     * 单选一张
     */
    public static void openAluamOne(Activity activity, int requestCode) {
        // Single selection with maxNum 1 limits the gallery to one image.
        ISListConfig config = new ISListConfig.Builder().multiSelect(false).maxNum(1).build();
        ISNav.getInstance().toListActivity(activity, config, requestCode);
    }

    /**
     * 多选，最多 maxCount 张
     */
    public static void openAluamMore(Activity activity, int requestCode, int maxCount) {
        ISListConfig config = new ISListConfig.Builder().multiSelect(true).maxNum(maxCount).build();
        ISNav.getInstance().toListActivity(activity, config, requestCode);
    }

    /**
     * 选图结果（字符串列表 extra "result"），没有时为空列表
     */
    public static List<String> getPaths(Intent data) {
        List<String> paths = data == null ? null : data.getStringArrayListExtra(RESULT);
        // Returns a new empty list when data is null or the extra is missing, so callers can
        // iterate without null checks.
        return paths == null ? new ArrayList<>() : paths;
    }
}
