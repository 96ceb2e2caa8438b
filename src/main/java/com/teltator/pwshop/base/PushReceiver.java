/*
 * Acts on one JPush action and hands the launch to SplashActivity with only the context, so no
 * intent extras are passed on.
 */
package com.teltator.pwshop.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.teltator.pwshop.ui.spash.SplashActivity;

/**
 * 极光推送的通知点击广播：打开应用。
 */
public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Compares from the constant side, so a null action is simply ignored.
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            SplashActivity.openFromNotification(context);
        }
    }
}
