// Stand-in for ImageSelector (com.yuyh.library.imgsel.ISNav), not served. Keeps the app's image
// loader and starts the two picking screens for a result: ISListActivity (the system gallery
// picker; result: String ArrayList extra "result") and ISCameraActivity (the system camera;
// result: String extra "result"). Both screens must be declared in the manifest.
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Intent;

import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.ui.ISCameraActivity;
import com.yuyh.library.imgsel.ui.ISListActivity;

import java.io.Serializable;

public class ISNav {

    private static ISNav instance;
    private ImageLoader imageLoader;

    public static synchronized ISNav getInstance() {
        if (instance == null) {
            instance = new ISNav();
        }
        return instance;
    }

    public void init(ImageLoader loader) {
        imageLoader = loader;
    }

    /** source: the Activity that receives the result. */
    public void toListActivity(Object source, ISListConfig config, int reqCode) {
        start(source, ISListActivity.class, config, reqCode);
    }

    /** source: the Activity that receives the result. */
    public void toCameraActivity(Object source, ISCameraConfig config, int reqCode) {
        start(source, ISCameraActivity.class, config, reqCode);
    }

    private static void start(Object source, Class<?> screen, Serializable config, int reqCode) {
        Activity activity = (Activity) source;
        Intent intent = new Intent(activity, screen);
        intent.putExtra("config", config);
        activity.startActivityForResult(intent, reqCode);
    }
}
