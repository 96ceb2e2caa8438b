/*
 * Callback contract for share results: a completed ShareType, or a platform error with its code.
 */
package com.teltator.pwshop.utils.share;

import cn.sharesdk.framework.Platform;

public interface ShareCallBack {
    void callBack(ShareType type);

    void onError(Platform platform, int i, Throwable throwable);
}
