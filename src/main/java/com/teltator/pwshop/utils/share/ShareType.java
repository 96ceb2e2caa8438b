/*
 * Share and login targets that callers pass to the share and login helpers.
 */
package com.teltator.pwshop.utils.share;

public enum ShareType {
    QQ,
    WechatMoment,
    Wechat,
    Sina,
    QZone,
    FaceBook,
    Alipay;
}
