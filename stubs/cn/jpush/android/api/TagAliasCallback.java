// Stand-in for JPush (cn.jpush.android.api), an outside push service: the served
// io.github.jpush:jiguang-sdk is JPush's server-side REST client and holds no Android API. The
// result callback of setAliasAndTags.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
