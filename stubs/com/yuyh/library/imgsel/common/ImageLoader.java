// Stand-in for ImageSelector (com.yuyh.library.imgsel), not served: the image loader the app
// hands to ISNav.init.
package com.yuyh.library.imgsel.common;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void displayImage(Context context, String path, ImageView imageView);
}
