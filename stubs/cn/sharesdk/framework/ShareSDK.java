// Stand-in for ShareSDK (cn.sharesdk.framework.ShareSDK), an outside service (share to WeChat,
// QQ, Weibo, Facebook and sign-in with them) that is not served. Every platform reports itself
// not available: share and showUser call the listener's onError. Only a test may make a platform
// available, with its own call to setTestUser; that platform then signs in as the given user and
// reports shares as done. clearTestUsers undoes it.
package cn.sharesdk.framework;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {

    static final Map<String, TestUser> testUsers = new HashMap<>();

    static class TestUser {
        final String userId;
        final String userName;
        final String userIcon;
        final HashMap<String, Object> profile;

        TestUser(String userId, String userName, String userIcon, HashMap<String, Object> profile) {
            this.userId = userId;
            this.userName = userName;
            this.userIcon = userIcon;
            this.profile = profile;
        }
    }

    /**
     * Test hook: makes the platform (e.g. Wechat.NAME) available, signed in as this user; profile
     * is the map showUser reports (e.g. "openid", "unionid", "nickname", "headimgurl" for WeChat).
     */
    public static void setTestUser(String platformName, String userId, String userName, String userIcon,
                                   HashMap<String, Object> profile) {
        testUsers.put(platformName, new TestUser(userId, userName, userIcon,
                profile != null ? profile : new HashMap<String, Object>()));
    }

    /** Test hook: every platform not available again. */
    public static void clearTestUsers() {
        testUsers.clear();
    }

    public static Platform getPlatform(String name) {
        if (Wechat.NAME.equals(name)) {
            return new Wechat();
        } else if (WechatMoments.NAME.equals(name)) {
            return new WechatMoments();
        } else if (QQ.NAME.equals(name)) {
            return new QQ();
        } else if (SinaWeibo.NAME.equals(name)) {
            return new SinaWeibo();
        } else if (Facebook.NAME.equals(name)) {
            return new Facebook();
        }
        return null;
    }
}
