// Stand-in for JPush (cn.jpush.android.api.JPushInterface), an outside push service: the served
// io.github.jpush:jiguang-sdk is JPush's server-side REST client and holds no Android API. No push
// connection is made: init and setDebugMode do nothing; setAliasAndTags keeps the alias and
// answers 0 (done) on the main looper. The notification-opened action is JPush's own, for the
// app's receiver. getAlias is a test hook: the alias last set.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

public class JPushInterface {

    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    private static String alias;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags,
                                       final TagAliasCallback callback) {
        JPushInterface.alias = alias;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(0, alias, tags);
                }
            });
        }
    }

    /** Test hook: the alias last set with setAliasAndTags (null before any). */
    public static String getAlias() {
        return alias;
    }
}
