/*
 * Sets up MobSDK and runs third-party login. A ShareType is mapped to a ShareSDK platform name,
 * and that platform gets a ThirdPartLoginListener bound to the caller's callback. Any stored
 * authorisation is cleared, then a user-info request is made whose result reaches the callback
 * through the listener.
 */
package com.teltator.pwshop.utils.share;

import android.content.Context;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.mob.MobSDK;

public class ShareSdkUtil {

    public static void init(Context context, String appKey, String appSecret) {
        MobSDK.init(context, appKey, appSecret);
    }


    /**
     * 第三方登录
     */
    public static void thirdPartLogin(ShareType shareType, ThirdPartLoginCallback thirdPartLoginCallback){
        String platformName = "";

        // Only Wechat, Sina, QQ and FaceBook map to a platform name; WechatMoment, QZone and
        // Alipay keep the empty name.
        if(shareType == ShareType.Wechat){
            platformName = Wechat.NAME;
        } else if (shareType == ShareType.Sina){
            platformName = SinaWeibo.NAME;
        } else if (shareType == ShareType.QQ){
            platformName = QQ.NAME;
        } else if (shareType == ShareType.FaceBook){
            platformName = Facebook.NAME;
        }

        // For an unmapped type the method returns before any listener is set, so the caller's
        // callback never fires.
        if ("".equals(platformName)) {
            return;
        }
        Platform platform = ShareSDK.getPlatform(platformName);
        platform.setPlatformActionListener(new ThirdPartLoginListener(shareType, thirdPartLoginCallback));
        platform.SSOSetting(false);
        // Removing a still-valid account forces showUser to go through a fresh authorisation
        // instead of reusing the stored login.
        if(platform.isAuthValid()) {
            platform.removeAccount(true);
        }
        // A null account asks for the logged-in user's own profile, which arrives in the
        // listener's onComplete.
        platform.showUser(null);
    }
}
