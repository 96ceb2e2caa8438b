/*
 * Keeps one process-wide list of live activities so code can finish every open instance of a given
 * activity class without holding its own references. addActivity and removeActivity must be called
 * in pairs, or destroyed activities stay in the list.
 */
package com.library.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动栈：BaseActivity 在创建时加入、销毁时移除
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> mActivities = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * 结束指定类的所有活动
     */
    public void finishActivity(Class<?> cls) {
        // Iterates over a copy so that a removeActivity call made while the loop runs cannot
        // disturb the iteration.
        for (Activity activity : new ArrayList<>(mActivities)) {
            // The class must match exactly, so instances of subclasses of cls are not finished.
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }
}
