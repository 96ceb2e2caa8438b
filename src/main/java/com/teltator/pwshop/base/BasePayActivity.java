/*
 * Base class for payment screens: subclasses start a payment with wechatPay or alipay and receive
 * the outcome only through onPaySuccess or onPayFailure. WeChat results arrive through a receiver
 * that is registered in onCreate and unregistered in onDestroy. Alipay runs on its own
 * AlipayThread, which posts its result back to the main thread through mHandler.
 */
package com.teltator.pwshop.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.aositeluoke.alipay.AlipayThread;
import com.aositeluoke.alipay.PayResult;
import com.aositeluoke.wechatpay.WeChatPayReceiver;
import com.aositeluoke.wechatpay.WeChatPayUtil;
import com.library.activity.BaseActivity;
import com.library.utils.LogUtil;

import java.util.Map;

public abstract class BasePayActivity extends BaseActivity {


    public static final int PAY_ID_ALIPAY = 7;
    public static final int PAY_ID_WECHAT = 16;
    public static final int PAY_ID_BALANCE = 8;


    public static final String TYPE_ALIPAY = "alipayMobilePaymentPlugin";                    //支付宝支付
    public static final String TYPE_WECHAT_PAY = "weixinMobilePaymentPlugin";                    //微信支付类型
    public static final String TYPE_BALANCE = "balancePaymentPlugin";//余额
    public static final String TYPE_UNIOPAY = "unionpayMobilePaymentPlugin";//银联支付

    /**
     * Maps both WeChat callbacks onto the shared abstract hooks. The error message and code are
     * not passed on.
     */
    private WeChatPayReceiver weChatPayReceiver = new WeChatPayReceiver() {
        @Override
        public void weChatPaySuccess() {
            onPaySuccess();
        }

        @Override
        public void weChatPayFailure(String message, int errCode) {
            onPayFailure();
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String s = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    LogUtil.log("支付宝支付" + "  resultInfo" + s + "，resultStatus=" + resultStatus);
                    if (TextUtils.equals(resultStatus, "9000")) {
                        onPaySuccess();
                    } else {
                        onPayFailure();
                    }
                    break;
                default:
                    onPayFailure();
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with the unregister in onDestroy, so WeChat callbacks reach
        // only a live activity.
        WeChatPayUtil.register(this, weChatPayReceiver);
    }

    /**
     * 微信支付
     *
     * @param appid
     * @param partnerId
     * @param prepayId
     * @param package_
     * @param noncestr
     * @param timestamp
     * @param sign
     */
    protected void wechatPay(String appid, String partnerId, String prepayId, String package_, String noncestr, String timestamp, String sign) {
        // Note the argument order: noncestr and timestamp come before package_, unlike this
        // method's own parameter list.
        WeChatPayUtil.pay(mContext, appid, partnerId,
                prepayId, noncestr,
                timestamp, package_, sign, "qwer");
    }

    /**
     * 支付宝
     */
    protected void alipay(String orderInfo) {
        // Starts a new thread for each call, with mHandler passed in so the result lands on the
        // main thread.
        AlipayThread payThread = new AlipayThread(this, mHandler, orderInfo);
        payThread.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WeChatPayUtil.unregister(this, weChatPayReceiver);
    }

    /**
     * 支付成功时调用
     */
    protected abstract void onPaySuccess();

    /**
     * 支付失败时调用
     */
    protected abstract void onPayFailure();

}
