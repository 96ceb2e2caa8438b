/*
 * Result contract for third-party login: profile fields with the ShareType on success, or the
 * platform on error or cancel.
 */
package com.teltator.pwshop.utils.share;

import cn.sharesdk.framework.Platform;

public interface ThirdPartLoginCallback {

    public void success(String openId, String unionId, String nickname, String icon, String small_icon, ShareType shareType);

    public void error(Platform platform, Throwable throwable);

    public void cancel(Platform platform);
}
