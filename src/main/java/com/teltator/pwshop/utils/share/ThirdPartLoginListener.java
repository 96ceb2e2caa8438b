/*
 * Turns ShareSDK login events into ThirdPartLoginCallback calls on the main thread. On completion
 * it reads the open id, union id, nickname and two avatar URLs, pulling each from either the
 * response map or the platform's stored account, depending on the ShareType. Error and cancel are
 * forwarded with the platform. A null callback makes every event a no-op.
 */
package com.teltator.pwshop.utils.share;

import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

public class ThirdPartLoginListener implements PlatformActionListener {

    /**
     * Events can arrive off the UI thread, so each callback is posted through a main-looper
     * handler.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private ThirdPartLoginCallback thirdPartLoginCallback;

    private ShareType shareType;

    public ThirdPartLoginListener(ShareType shareType, ThirdPartLoginCallback thirdPartLoginCallback){
        this.shareType = shareType;
        this.thirdPartLoginCallback = thirdPartLoginCallback;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        if(thirdPartLoginCallback != null) {
            String unionid = "";
            String nickname = "";
            String icon = "";
            String small_icon = "";
            // QQ uses the stored user id as the union id, and the "figureurl_qq_2" and
            // "figureurl_qq_1" entries as large and small avatars.
            if (shareType == ShareType.QQ) {
                unionid = platform.getDb().getUserId();
                nickname = (String) hashMap.get("nickname");
                icon = (String) hashMap.get("figureurl_qq_2");
                small_icon = (String) hashMap.get("figureurl_qq_1");
            } else if (shareType == ShareType.Wechat) {
                unionid = (String) hashMap.get("unionid");
                nickname = (String) hashMap.get("nickname");
                icon = (String) hashMap.get("headimgurl");
                small_icon = (String) hashMap.get("headimgurl");
            } else if (shareType == ShareType.Sina) {
                unionid = platform.getDb().getUserId();
                nickname = platform.getDb().getUserName();
                icon = platform.getDb().getUserIcon();
                small_icon = platform.getDb().getUserIcon();
            }

            // Only Wechat takes the open id from the response; every other type uses the stored
            // user id, so for QQ and Sina it equals the union id.
            String openid = "";
            if(shareType == ShareType.Wechat) {
                openid = (String) hashMap.get("openid");
            } else {
                openid = platform.getDb().getUserId();
            }

            // The anonymous Runnable can only capture effectively final locals, hence these
            // copies.
            final String userId = openid;
            final String finalUname = unionid;
            final String finalNickname = nickname;
            final String finalIcon = icon;
            final String finalSmall_icon = small_icon;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    thirdPartLoginCallback.success(userId, finalUname, finalNickname, finalIcon, finalSmall_icon, shareType);
                }
            });
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        if(thirdPartLoginCallback != null) {
            // The error code i is dropped; only the platform and throwable reach the callback.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    thirdPartLoginCallback.error(platform, throwable);
                }
            });
        }
    }

    @Override
    public void onCancel(Platform platform, int i) {
        if(thirdPartLoginCallback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    thirdPartLoginCallback.cancel(platform);
                }
            });
        }
    }
}
