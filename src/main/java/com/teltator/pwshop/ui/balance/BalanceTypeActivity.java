/*
 * Lets the user pick WeChat or Alipay as the withdrawal account and returns the choice to the
 * caller as a "type" extra. A persisted Hawk flag per method marks the account as verified. When
 * the flag is set, tapping the row returns at once; otherwise the tap starts verification. Alipay
 * verification fetches a string from the server, runs AliAuthThread and reads its result in
 * handler, while WeChat goes through ShareSdkUtil's third-party login and loginCallback. A
 * successful bind call sets the flag and relabels the row but does not finish the screen, so the
 * row must be tapped again to return the choice.
 */
package com.teltator.pwshop.ui.balance;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.aositeluoke.alipay.AliAuthThread;
import com.library.activity.BaseActivity;
import com.library.dto.EmptyDto;
import com.library.http.CallBack;
import com.library.http.Http;
import com.library.utils.LogUtil;
import com.orhanobut.hawk.Hawk;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.utils.share.ShareSdkUtil;
import com.teltator.pwshop.utils.share.ShareType;
import com.teltator.pwshop.utils.share.ThirdPartLoginCallback;

import java.util.Map;

public class BalanceTypeActivity extends BaseActivity {

    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.rl_wechat)
    RelativeLayout rlWechat;
    @BindView(R.id.tv_alipay)
    TextView tvAlipay;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.withdraw));
        // Labels reflect the stored flags on every start. "withState" belongs to WeChat and
        // "withStateAlipay" to Alipay, matching the keys written by checkBind and checkBindAli.
        if (Hawk.get("withState", false)) {
            tvWechat.setText(R.string.has_show_right);
        }
        if (Hawk.get("withStateAlipay", false)) {
            tvAlipay.setText(R.string.has_show_right);
        }
    }

    @OnClick({R.id.rl_alipay, R.id.rl_wechat})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_alipay:
                if (Hawk.get("withStateAlipay", false)) {
                    //已经验证过
                    intent = new Intent();
                    intent.putExtra("type", "alipay");
                    // finishResult hands this intent back, and BalanceWithActivity reads its
                    // "type" extra in onActivityResult.
                    finishResult(intent);
                } else {
                    showAlipayAuth();
                }
                break;
            case R.id.rl_wechat:
                if (Hawk.get("withState", false)) {
                    //已经验证过
                    intent = new Intent();
                    intent.putExtra("type", "wechat");
                    finishResult(intent);
                } else {
                    ShareSdkUtil.thirdPartLogin(ShareType.Wechat, loginCallback);
                }
                break;
        }
    }

    /**
     * The server call supplies the string that AliAuthThread needs, and the thread posts its
     * outcome to handler. On failure only the server's error text is shown.
     */
    private void showAlipayAuth() {
        Api.USER_API
                .authZfb()
                .enqueue(new CallBack<String>() {
                    @Override
                    public void success(String response) {
                        AliAuthThread aliAuthThread = new AliAuthThread(mContext, handler, response);
                        aliAuthThread.start();
                    }

                    @Override
                    public void fail(int errorCode, String errorInfo) {
                        showToast(errorInfo);
                    }
                });
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            Log.e("data", msg.what + "");
            if (msg.what == 1) {
                @SuppressWarnings("unchecked")
                Map<String, String> map = (Map<String, String>) msg.obj;
                if ("9000".equals(map.get("resultStatus"))) {
                    String resultInfo = map.get("result");
                    // Prefixing Http.host and "?" turns the key=value result text into a URI query
                    // that getQueryParameter can read. For example, result_code=200&user_id=42
                    // yields code "200" and user_id "42".
                    Uri uri = Uri.parse(Http.host + "?" + resultInfo);
                    String code = uri.getQueryParameter("result_code");
                    if ("200".equals(code)) {
                        String user_id = uri.getQueryParameter("user_id");
                        checkBindAli(user_id);
                        return;
                    }
                }
                showToast(R.string.show_auths_error);
            }
        }
    };

    /**
     * Registers the Alipay user id with the server. withStateAlipay is persisted only on success,
     * so after a failed bind the next tap restarts verification.
     */
    private void checkBindAli(String userId) {
        showLoading();
        Api.USER_API.bindAliUserId(userId).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto response) {
                dismissLoading();
                Hawk.put("withStateAlipay", true);
                tvAlipay.setText(R.string.has_show_right);
            }

            @Override
            public void fail(int errorCode, String errorInfo) {
                dismissLoading();
                showToast(R.string.show_auths_error);
            }
        });
    }

    private ThirdPartLoginCallback loginCallback = new ThirdPartLoginCallback() {
        @Override
        public void success(String openId, String uid, String name,
                            String avatar, String accessToken, ShareType type) {
            checkBind(openId);
        }

        @Override
        public void error(Platform platform, Throwable throwable) {
            LogUtil.e("LoginActivity", "throwable = " + throwable);
            // Concatenating with "" makes a null throwable read as "null" instead of throwing. A
            // missing WeChat client is recognised only by its exception class name in that text.
            if (("" + throwable).contains("WechatClientNotExistException")) {
                showToast(R.string.not_install_wechat);
            } else {
                showToast(R.string.show_auths_error);
            }
        }

        @Override
        public void cancel(Platform platform) {
            showToast(R.string.show_auths_cancel);
        }
    };

    /**
     * Sends the WeChat openId through balanceDetail. Success persists withState and relabels the
     * row; failure leaves the flag unset.
     */
    private void checkBind(String weixin) {
        showLoading();
        Api.USER_API.balanceDetail(weixin).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto response) {
                dismissLoading();
                Hawk.put("withState", true);
                tvWechat.setText(R.string.has_show_right);
            }

            @Override
            public void fail(int errorCode, String errorInfo) {
                dismissLoading();
                showToast(R.string.show_auths_error);
            }
        });
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_with_type;
    }
}
