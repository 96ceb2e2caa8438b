// Stand-in for ShareSDK (cn.sharesdk.framework.Platform), an outside service that is not served.
// A platform is available only when a test set a user for it (ShareSDK.setTestUser); otherwise
// share and showUser report onError (for WeChat with "WechatClientNotExistException" in the
// message, as the real one does when WeChat is missing). Results arrive on the main looper.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {

    public static final int SHARE_TEXT = 1;
    public static final int SHARE_WEBPAGE = 4;

    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private boolean authorized;

    protected Platform(String name) {
        this.name = name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing in this stub. In ShareSDK, passing true turns off sign-in through the installed
     * client app, so authorization goes through a web page instead.
     */
    public void SSOSetting(boolean disable) {
    }

    public boolean isClientValid() {
        return ShareSDK.testUsers.containsKey(name);
    }

    public boolean isAuthValid() {
        return authorized && isClientValid();
    }

    public void removeAccount(boolean removeCookie) {
        authorized = false;
        db.set(null, null, null);
    }

    /** Signs in and reports the user's profile (account is ignored: the signed-in user). */
    public void showUser(String account) {
        final ShareSDK.TestUser user = ShareSDK.testUsers.get(name);
        if (user == null) {
            reportNotAvailable(ACTION_USER_INFOR);
            return;
        }
        authorized = true;
        db.set(user.userId, user.userName, user.userIcon);
        report(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(Platform.this, ACTION_USER_INFOR, new HashMap<>(user.profile));
            }
        });
    }

    /**
     * The params are ignored and nothing is posted. ShareSDK's share sends the given content to
     * the platform.
     */
    public void share(ShareParams params) {
        if (!isClientValid()) {
            reportNotAvailable(ACTION_SHARE);
            return;
        }
        report(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(Platform.this, ACTION_SHARE, new HashMap<String, Object>());
            }
        });
    }

    private void reportNotAvailable(final int action) {
        final Throwable error = new Throwable(name.startsWith("Wechat")
                ? "WechatClientNotExistException: WeChat is not installed"
                : name + " is not available");
        report(new Runnable() {
            @Override
            public void run() {
                listener.onError(Platform.this, action, error);
            }
        });
    }

    private void report(final Runnable call) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    call.run();
                }
            }
        });
    }

    /** What to share. */
    public static class ShareParams {
        private int shareType;
        private String title;
        private String text;
        private String url;
        private String titleUrl;
        private String imageUrl;
        private Bitmap imageData;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }
    }
}
