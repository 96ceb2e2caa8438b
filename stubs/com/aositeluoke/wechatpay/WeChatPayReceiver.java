// Stand-in for the WeChat Pay wrapper (com.aositeluoke.wechatpay), a billing service that is not
// served: what a screen registers with WeChatPayUtil to hear the payment result.
package com.aositeluoke.wechatpay;

public abstract class WeChatPayReceiver {

    public abstract void weChatPaySuccess();

    public abstract void weChatPayFailure(String message, int errCode);
}
