// Stand-in for ShareSDK's Facebook platform (cn.sharesdk.facebook.Facebook), an outside service
// that is not served; see cn.sharesdk.framework.Platform for what it reports.
package cn.sharesdk.facebook;

import cn.sharesdk.framework.Platform;

public class Facebook extends Platform {

    public static final String NAME = "Facebook";

    public Facebook() {
        super(NAME);
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}
