/*
 * Shows which of four third-party accounts (Weibo, WeChat, QQ, Facebook) are linked to the current
 * account, and links or unlinks them. On setup, checkBindStatus queries the server and sets each
 * row's label and boolean flag. A tap on a row reads that flag: if the platform is linked, a
 * confirmation dialog leads to delBindThirdAccount; otherwise a ShareSDK authorization starts, and
 * loginCallback turns its result into bindThirdAccount. Both the bind and unbind paths re-run
 * checkBindStatus on success, so labels and flags always come from the server. The bind and unbind
 * paths share the platform codes 1, 2, 3 and 6.
 */
package com.teltator.pwshop.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.library.activity.BaseActivity;
import com.library.dialog.HintDialog;
import com.library.dto.EmptyDto;
import com.library.http.CallBack;
import com.library.utils.LogUtil;
import com.library.widget.TipLayout;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.ui.auths.LoginActivity;
import com.teltator.pwshop.ui.user.dto.ThreeBindDto;
import com.teltator.pwshop.utils.share.ShareSdkUtil;
import com.teltator.pwshop.utils.share.ShareType;
import com.teltator.pwshop.utils.share.ThirdPartLoginCallback;

/**
 * 三方绑定代码
 */

public class BindThreeActivity extends BaseActivity {

    /**
     * Switches between a transparent loading state, the content, and a network-error state that
     * offers a reload action.
     */
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    /**
     * Each status label holds has_bind or not_bind, as last reported by a successful
     * checkBindStatus.
     */
    @BindView(R.id.tv_weibo_status)
    TextView tvWeiboStatus;
    @BindView(R.id.tv_wechat_status)
    TextView tvWechatStatus;
    @BindView(R.id.tv_qq_status)
    TextView tvQqStatus;
    @BindView(R.id.tv_facebook_status)
    TextView tvFaceBookStatus;
    /**
     * Made INVISIBLE while a reload runs and VISIBLE only after a successful status query, so the
     * rows take no taps while their flags may be stale.
     */
    @BindView(R.id.ll_thirdBind)
    LinearLayout llThirdBind;

    /**
     * Starts this screen without a bundle, which matches the empty onGetBundle below.
     */
    public static void openActivity(BaseActivity activity, String name) {
        activity.startActivity(null, BindThreeActivity.class);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_bind_three;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    /**
     * The four flags start false and are set only from a successful status response. Until the
     * first response arrives, every tap starts authorization rather than unbinding.
     */
    private boolean isWeiboBind;
    private boolean isWechatBind;
    private boolean isQQBind;
    private boolean isFaceBind;

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(R.string.bind_account);
        // The first status query runs as soon as the screen is set up.
        checkBindStatus();
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                // The rows stay hidden until the success branch of checkBindStatus shows them
                // again.
                llThirdBind.setVisibility(View.INVISIBLE);
                checkBindStatus();
            }
        });
    }

    /**
     * Each case passes a platform code: 2 Weibo, 1 WeChat, 3 QQ, 6 Facebook. loginCallback chooses
     * the same codes as source, so binding and unbinding send matching numbers.
     */
    @OnClick({R.id.rl_weibo, R.id.rl_wechat, R.id.rl_qq, R.id.rl_facebook})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_weibo:
                if (isWeiboBind) {//已经绑定
                    showunBindDialog(2);
                } else {
                    ShareSdkUtil.thirdPartLogin(ShareType.Sina, loginCallback);
                }
                break;
            case R.id.rl_wechat:
                if (isWechatBind) {
                    showunBindDialog(1);
                } else {
                    ShareSdkUtil.thirdPartLogin(ShareType.Wechat, loginCallback);
                }
                break;
            case R.id.rl_qq:
                if (isQQBind) {
                    showunBindDialog(3);
                } else {
                    ShareSdkUtil.thirdPartLogin(ShareType.QQ, loginCallback);
                }
                break;
            case R.id.rl_facebook:
                if (isFaceBind) {
                    showunBindDialog(6);
                } else {
                    ShareSdkUtil.thirdPartLogin(ShareType.FaceBook, loginCallback);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only the right-hand button acts: it calls delBindThirdAccount with the platform code and
     * then dismisses the dialog. The left-button and confirm callbacks are empty.
     */
    private void showunBindDialog(final int type) {
        final HintDialog unBindDialog = new HintDialog(mContext, "", getString(R.string.off_bind), getString(R.string.cancel), getString(R.string.ok));
        unBindDialog.setCallback(new HintDialog.Callback() {
            @Override
            public void onClickLeftBtn() {

            }

            @Override
            public void onClickRightBtn() {
                delBindThirdAccount(type);
                unBindDialog.dismiss();
            }

            @Override
            public void onClickConfirm() {

            }
        });
        unBindDialog.show();
    }

    /**
     * Rewrites all four labels and flags from one response, and any nonzero value counts as bound.
     * For example, bind_qq = 0 gives not_bind and isQQBind false, while bind_qq = 1 gives has_bind
     * and true.
     */
    private void checkBindStatus() {
        tipLayout.showLoadingTransparent();
        Api.USER_API.bindStatus().enqueue(new CallBack<ThreeBindDto>() {
            @Override
            public void success(ThreeBindDto dto) {
                if (dto.bind_weibo == 0) {//false
                    tvWeiboStatus.setText(R.string.not_bind);
                    isWeiboBind = false;
                } else {
                    tvWeiboStatus.setText(R.string.has_bind);
                    isWeiboBind = true;
                }
                if (dto.bind_qq == 0) {
                    tvQqStatus.setText(R.string.not_bind);
                    isQQBind = false;
                } else {
                    tvQqStatus.setText(R.string.has_bind);
                    isQQBind = true;
                }
                if (dto.bind_wechat == 0) {
                    tvWechatStatus.setText(R.string.not_bind);
                    isWechatBind = false;
                } else {
                    tvWechatStatus.setText(R.string.has_bind);
                    isWechatBind = true;
                }
                if (dto.bind_facebook == 0) {
                    tvFaceBookStatus.setText(R.string.not_bind);
                    isFaceBind = false;
                } else {
                    tvFaceBookStatus.setText(R.string.has_bind);
                    isFaceBind = true;
                }
                // The rows become visible only here, after every flag has been refreshed.
                llThirdBind.setVisibility(View.VISIBLE);
                tipLayout.showContent();
            }

            @Override
            public void fail(int errorCode, String message) {
                // The error state exposes the reload action set in init, which retries this same
                // query.
                tipLayout.showNetError();
                showStatusMsg(errorCode, message, LoginActivity.class);
            }
        });
    }

    /**
     * Sends the bind request with only the id slot of the chosen platform filled and the other ids
     * null, while source carries the platform code. On success the status is queried again rather
     * than a flag being flipped locally. On failure the flags keep their previous values.
     */
    private void bindThirdAccount(String nickName, String qqId, String wechatId, String fbId, int source) {
        tipLayout.showLoadingTransparent();
        Api.USER_API.bindUser(null, source, null, null, null, qqId, wechatId, nickName, fbId, 0).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto dto) {
                tipLayout.showContent();
                showToast("绑定成功！");
                checkBindStatus();
            }

            @Override
            public void fail(int errorCode, String message) {
                tipLayout.showContent();
                showStatusMsg(errorCode, message, LoginActivity.class);
            }
        });
    }

    /**
     * Unbinds by platform code alone. Like binding, it refreshes through checkBindStatus on
     * success instead of editing the flags.
     */
    private void delBindThirdAccount(int source) {
        tipLayout.showLoadingTransparent();
        Api.USER_API.unBindUser(source).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto dto) {
                tipLayout.showContent();
                showToast(R.string.unbind_success);
                checkBindStatus();
            }

            @Override
            public void fail(int errorCode, String message) {
                tipLayout.showContent();
                showStatusMsg(errorCode, message, LoginActivity.class);
            }
        });
    }

    /**
     * Receives the authorization result started in onClick and turns it into a bind request. The
     * platform type picks both the source code and which argument of bindThirdAccount carries the
     * returned value. The tokens and avatar URL are not used.
     */
    private ThirdPartLoginCallback loginCallback = new ThirdPartLoginCallback() {
        @Override
        public void success(String nickName, String uid, String accessToken, String refreshToken, String avatorUrl, ShareType type) {
            String qqId = null;
            String wechatId = null;
            String fbId = null;
            String nick_name = null;
            // Starts at 1, so a type that matches none of the branches is sent as code 1 with
            // every id null.
            int source = 1;
            if (type == ShareType.QQ) {
                source = 3;
                qqId = uid;
            } else if (type == ShareType.Wechat) {
                source = 1;
                wechatId = uid;
            } else if (type == ShareType.Sina) {
                source = 2;
                nick_name = uid;
            } else if (type == ShareType.FaceBook) {
                source = 6;
                // Facebook 只有第一个参数（openId）有值，其余为 ""
                fbId = nickName;
            }
            bindThirdAccount(nick_name, qqId, wechatId, fbId, source);
        }

        @Override
        public void error(Platform platform, Throwable throwable) {
            LogUtil.e("BindAccountActivity", "throwable = " + throwable);
            // The missing-WeChat-client case is detected only by searching the exception's string
            // form for that class name. Any other failure gets the generic authorization-failed
            // toast.
            if ((throwable + "").contains("WechatClientNotExistException")) {
                showToast("您尚未安装微信客户端");
            } else {
                showToast("授权失败");
            }
        }

        @Override
        public void cancel(Platform platform) {
            showToast("取消授权");
        }
    };
}
