/*
 * Loads images into ImageViews with Glide and always binds requests to an application Context: the
 * one stored by init, or else the view's own application context. Requests are therefore not tied
 * to an Activity or Fragment lifecycle and are not paused when a page stops. clearAll does nothing
 * until init has run.
 */
package com.library.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载（网址或本地路径）。用应用的 Context 加载，页面关闭后回来的加载也不会出错
 */
public final class GlideUtil {
    private static Context sContext;

    private GlideUtil() {
    }

    public static void init(Context context) {
        // Stores the application context rather than the argument, so this static field never
        // holds an Activity.
        sContext = context.getApplicationContext();
    }

    private static Context context(ImageView view) {
        // Fallback used when init has never been called.
        return sContext != null ? sContext : view.getContext().getApplicationContext();
    }

    public static void loadPicture(String url, ImageView imageView) {
        Glide.with(context(imageView)).load(url).into(imageView);
    }

    public static void loadPicture(@DrawableRes int resId, ImageView imageView) {
        Glide.with(context(imageView)).load(resId).into(imageView);
    }

    public static void loadPicture(String url, ImageView imageView, @DrawableRes int placeholder) {
        // The same drawable is shown while loading and when loading fails.
        Glide.with(context(imageView)).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /**
     * 先按 scale 缩放再切圆角（radius 为像素，0 为不切）
     */
    public static void loadRoundPicture(String url, ImageView imageView, int radius, BitmapTransformation scale, @DrawableRes int placeholder) {
        // Transforms run in order, so scale (for example CenterCrop) sizes the image first and the
        // corners are cut on the final size. A radius of 0 or less skips RoundedCorners.
        RequestOptions options = radius > 0
                ? new RequestOptions().transform(scale, new RoundedCorners(radius))
                : new RequestOptions().transform(scale);
        Glide.with(context(imageView)).load(url)
                .apply(options.placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /**
     * 清除内存缓存（主线程）和磁盘缓存（后台线程）
     */
    public static void clearAll() {
        if (sContext == null) {
            return;
        }
        Glide.get(sContext).clearMemory();
        // Glide requires clearMemory on the main thread and clearDiskCache off it, so clearAll
        // itself must be called on the main thread.
        new Thread(() -> Glide.get(sContext).clearDiskCache()).start();
    }
}
