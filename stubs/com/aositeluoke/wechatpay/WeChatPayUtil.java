// Stand-in for the WeChat Pay wrapper (com.aositeluoke.wechatpay), a billing service that is not
// served. No payment is made: pay() tells every registered receiver, on the main looper, that the
// user cancelled (weChatPayFailure with errCode -2), so the app takes its failed path.
package com.aositeluoke.wechatpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class WeChatPayUtil {

    private static final List<WeChatPayReceiver> receivers = new ArrayList<>();

    public static void register(Activity activity, WeChatPayReceiver receiver) {
        if (receiver != null && !receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    public static void unregister(Activity activity, WeChatPayReceiver receiver) {
        receivers.remove(receiver);
    }

    public static void pay(Context context, String appId, String partnerId, String prepayId, String nonceStr,
                           String timeStamp, String packageValue, String sign, String extData) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (WeChatPayReceiver receiver : new ArrayList<>(receivers)) {
                    receiver.weChatPayFailure("用户取消", -2);
                }
            }
        });
    }
}
