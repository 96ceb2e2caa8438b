/*
 * Static one-shot helpers that each build a Platform.ShareParams, fill title, text and link in the
 * form one platform expects, and hand it to that ShareSDK platform. No listener is attached in any
 * method, so success or failure is not reported back to the caller. The Wechat and WechatMoment
 * methods set the same fields and differ only in the target platform.
 */
package com.teltator.pwshop.utils.share;

import android.graphics.Bitmap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareUtil {

    /**
     * Weibo text share with the title linked to url and the bitmap attached as image data.
     */
    public static void shareSina(String title, String url, String content, Bitmap bitmap){
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_TEXT);
        sp.setTitle(title);
        sp.setTitleUrl(url); // 标题的超链接
        //设置shareTitle的图标
        sp.setImageData(bitmap);
        Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
        weibo.share(sp);
    }

    /**
     * Here the link goes inside the body: content and url are joined with no separator, so "abc"
     * and "def" are sent as "abcdef".
     */
    public static void shareSina(String title, String url, String content){
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_TEXT);
        sp.setTitle(title);
        sp.setText(content + url);
        Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
        weibo.share(sp);
    }

    public static void shareQQ(String title, String url, String content){
        Platform.ShareParams sp = new Platform.ShareParams();
        // QQ webpage shares carry the link through setTitleUrl, while the Wechat methods use
        // setUrl for the link.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(title);
        sp.setTitleUrl(url); // 标题的超链接
        sp.setText(content);
        Platform weibo = ShareSDK.getPlatform(QQ.NAME);
        weibo.share(sp);
    }

    public static void shareWechat(String title, String url, String content) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(title);
        sp.setText(content);
        sp.setUrl(url);
        Platform weibo = ShareSDK.getPlatform(Wechat.NAME);
        weibo.share(sp);
    }

    /**
     * Same fields as shareWechat; only the WechatMoments platform differs.
     */
    public static void shareWechatMoment(String title, String url, String content){
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(title);
        sp.setText(content);
        sp.setUrl(url);
        Platform weibo = ShareSDK.getPlatform(WechatMoments.NAME);
        weibo.share(sp);
    }
}
