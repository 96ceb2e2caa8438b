/*
 * Lets a user sign in with a phone number (checked against the chosen area code) or an email plus
 * a password, or through a social authorization, and then opens MainActivity. init pre-fills the
 * account and adds a watcher that restyles the login button on each edit, and onViewClicked
 * dispatches every bound tap. Both the password flow and the social flow store the session with
 * AppApplaction.login and set the push alias through bindThree. The password flow also records the
 * account in the "history_account" list kept in Hawk. The area-code label tvPhoneLabel is shared
 * state: the watcher and login read it, and showPickup rewrites it.
 */
package com.teltator.pwshop.ui.auths;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.sharesdk.framework.Platform;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.library.activity.BaseActivity;
import com.library.http.CallBack;
import com.library.http.Http;
import com.library.utils.CheckUtil;
import com.library.utils.LogUtil;
import com.library.utils.StringUtil;
import com.library.widget.BGButton;
import com.orhanobut.hawk.Hawk;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.base.AppApplaction;
import com.teltator.pwshop.base.WebViewActivity;
import com.teltator.pwshop.ui.MainActivity;
import com.teltator.pwshop.ui.auths.dto.LoginDto;
import com.teltator.pwshop.ui.user.dto.AcountDto;
import com.teltator.pwshop.utils.share.ShareSdkUtil;
import com.teltator.pwshop.utils.share.ShareType;
import com.teltator.pwshop.utils.share.ThirdPartLoginCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.et_account)
    EditText mEtAccount;
    @BindView(R.id.et_password)
    EditText mEtPassword;

    /**
     * Its tag holds the next visibility state for changePwdDisplayState, and a null tag counts as
     * true.
     */
    @BindView(R.id.ibtn_see_password)
    ImageButton mIbtnSeePassword;
    @BindView(R.id.btn_login)
    BGButton mBtnLogin;
    /**
     * Shows the area code with its leading plus, e.g. "+852". Its text goes to
     * CheckUtil.checkPhone and is sent as areaCode, so showPickup must keep that format.
     */
    @BindView(R.id.tv_phone_label)
    TextView tvPhoneLabel;

    @Override
    protected int getViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle bundle) {
        setTitle(getString(R.string.login));
        title.setBackgroundColor(getResources().getColor(R.color.white));
        mTvTitle.setTextColor(getResources().getColor(R.color.color_33));
        mIvBack.setImageResource(R.drawable.login_nav_ic_close);
        // Starts the button in the style used for invalid input. The pre-fill below calls setText,
        // which fires the watcher, so a stored valid account switches it back.
        mBtnLogin.setUnClickStyle(false);

        mEtAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Input counts as valid when it is a phone number for the current area code or an
                // email. Valid input gets the true style and dark text; anything else gets the
                // false style and main_color text. Changing the area code alone does not re-run
                // this check until the next edit.
                if (CheckUtil.checkPhone(tvPhoneLabel.getText().toString(), s.toString())
                        || CheckUtil.checkEmail(s.toString())) {
                    mBtnLogin.setUnClickStyle(true);
                    mEtAccount.setTextColor(getResources().getColor(R.color.color_33));
                } else {
                    mBtnLogin.setUnClickStyle(false);
                    mEtAccount.setTextColor(getResources().getColor(R.color.main_color));
                }
            }
        });

        // A stored mobile takes priority over a stored email. With neither, or with no stored
        // entry, the field stays empty.
        LoginDto login_account = Hawk.get("login_account");
        if (login_account != null && login_account.mobile != null) {
            mEtAccount.setText(login_account.mobile);
            mEtAccount.setSelection(login_account.mobile.length());//将光标移至文字末尾
        } else if (login_account != null && login_account.email != null) {
            mEtAccount.setText(login_account.email);
            mEtAccount.setSelection(login_account.email.length());//将光标移至文字末尾
        }
    }


    @OnClick({R.id.btn_login, R.id.ibtn_see_password, R.id.btn_forget_password,
            R.id.btn_free_register, R.id.btn_wechat, R.id.btn_qq,
            R.id.ll_phone_label, R.id.tv_protocol, R.id.tv_securet})
    public void onViewClicked(View view) {
        // Maps each bound view id to its action.
        switch (view.getId()) {
            case R.id.btn_login:
                login();
                break;
            case R.id.ibtn_see_password:
                changePwdDisplayState(mEtPassword, mIbtnSeePassword);
                break;
            case R.id.btn_forget_password:
                startActivity(null, ForgetPasswordActivity.class);
                break;
            case R.id.btn_free_register:
                startActivity(null, RegisterActivity.class);
                break;
            case R.id.btn_wechat://微信授权登录
                // The social buttons share loginCallback, which receives the ShareType back and
                // maps it to a server type.
                ShareSdkUtil.thirdPartLogin(ShareType.Wechat, loginCallback);
                break;
            case R.id.btn_qq:
                ShareSdkUtil.thirdPartLogin(ShareType.QQ, loginCallback);
                break;
            case R.id.btn_facebook:
                ShareSdkUtil.thirdPartLogin(ShareType.FaceBook, loginCallback);
                break;
            case R.id.tv_sina:
                ShareSdkUtil.thirdPartLogin(ShareType.Sina, loginCallback);
                break;
            case R.id.ll_phone_label:
                showPickup();
                break;
            // Both agreement links open WebViewActivity with the same request code 20001 and
            // differ only in title and page path.
            case R.id.tv_protocol://服务协议
            {
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.service_protocol));
                bundle.putString("url", Http.baseUrl + "/views/forward/6390121552716763138.html");
                startForResult(bundle, 20001, WebViewActivity.class);
            }
            break;
            case R.id.tv_securet://隐私协议
            {
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.securet_protocol));
                bundle.putString("url", Http.baseUrl + "/views/forward/6561514397938749440.html");
                startForResult(bundle, 20001, WebViewActivity.class);
            }
            break;
        }
    }

    /**
     * show国家地区选择器
     */
    private void showPickup() {
        // Each entry is a region name followed by "+" and its code, and the selection handler
        // relies on there being exactly one plus sign.
        List<String> selectData = new ArrayList<>();
        selectData.add("中国大陆+86");
        selectData.add("中国香港+852");
        selectData.add("中国澳门+853");
        selectData.add("中国台湾+886");
        selectData.add("阿联酋+971");

        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes selectData, since only one column is set on the picker.
                String data = selectData.get(options1);
                // Takes the part after the plus and puts the plus back, e.g. the entry ending in
                // "+852" yields "+852".
                tvPhoneLabel.setText("+" + data.split("\\+")[1]);
            }
        }).build();
        pvNoLinkOptions.setPicker(selectData);
        pvNoLinkOptions.show();
    }

    //登录
    private void login() {
        String account = mEtAccount.getText().toString();
        // Accepts the account only if it is a phone number for the current area code or an email.
        // Otherwise it stops with a toast before any request is made.
        if (!CheckUtil.checkPhone(tvPhoneLabel.getText().toString(), account) && !CheckUtil.checkEmail(account)) {
            showToast(getString(R.string.please_enter_the_correct_phone_number));
            return;
        }
        // phone stays null for an email account. The request then sends the account in the last
        // argument instead, so exactly one of the two is non-null.
        String phone = null;
        if (CheckUtil.checkPhone(tvPhoneLabel.getText().toString(), account)) {
            phone = account;
        }
        final String password = mEtPassword.getText().toString();
        if (StringUtil.isEmpty(password)) {
            // An empty password shows the field's hint as the prompt, so the hint text doubles as
            // the error message.
            showToast(mEtPassword.getHint().toString());
            return;
        }
        // The area code is sent even when the user logs in with an email.
        final String areaCode = tvPhoneLabel.getText().toString();
        showLoading();
        Api.AUTH_API.login(areaCode, phone, password, phone == null ? account : null).enqueue(new CallBack<LoginDto>() {
            @Override
            public void success(LoginDto login) {
                dismissLoading();
                // saveLogin runs before MainActivity starts, so the session and history are
                // already stored when it opens.
                saveLogin(mContext, login, password);
                Bundle bundle = new Bundle();
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                intent.putExtras(bundle);
                // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity in the task to the
                // front and removes the activities above it, instead of stacking a new instance.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }

            @Override
            public void fail(int code, String message) {
                dismissLoading();
                showToast(code, message, LoginActivity.class);
            }
        });
    }


    /**
     * After a log-in: keeps the session, marks the account current in "history_account" (added when
     * new, four at most) with the password and area code it logged in with, and binds the push
     * alias. ChangeAccountActivity shares it.
     */
    public static void saveLogin(Context context, LoginDto login, String password) {
        AppApplaction.login(login);

        Boolean isfind = false;
        // Loads the saved list, or a new empty one when none is stored. It then walks every entry
        // so that only matching entries end up current.
        List<AcountDto> acounts = Hawk.get("history_account", new ArrayList<AcountDto>());
        for (AcountDto currentItem : acounts) {
            // An entry matches on an equal phone or an equal email. Each match is refreshed with
            // the new time, password and area code, and every other entry is marked not current.
            if (CheckUtil.checkEqual(currentItem.phone, login.mobile) || CheckUtil.checkEqual(currentItem.email, login.email)) {
                isfind = true;
                currentItem.lastTime = System.currentTimeMillis();
                currentItem.isCurrent = true;
                currentItem.password = password;
                currentItem.areaCode = login.areaCode;
            } else {
                currentItem.isCurrent = false;
            }
        }
        if (!isfind) {
            AcountDto newitem = new AcountDto();
            newitem.email = login.email;
            newitem.phone = login.mobile;
            newitem.password = password;
            newitem.areaCode = login.areaCode;
            newitem.isCurrent = true;
            newitem.lastTime = System.currentTimeMillis();
            // New entries are appended, so index 0 is the earliest appended one. With four saved
            // accounts, that entry is dropped before the add, which keeps the count at four.
            if (acounts.size() > 3) {
                acounts.remove(0);
            }
            acounts.add(newitem);
        }

        // Stores the updated list and the area code under "distCode", then sets the push alias
        // built from the user ids.
        Hawk.put("history_account", acounts);
        Hawk.put("distCode", login.areaCode);
        bindThree(context, "userId_" + login.userIds);
    }


    /**
     * Handles the result of a social authorization. On success it turns the platform into a
     * numeric type and asks the server whether the account is already linked.
     */
    private ThirdPartLoginCallback loginCallback = new ThirdPartLoginCallback() {
        @Override
        public void success(String openid, String access_token, String unionId, String nickName, String headImag, final ShareType shareType) {
            int type = 1; //qq登录
            // QQ is 1, Wechat 2, Sina 3 and FaceBook 4; any other platform keeps the default 1.
            if (shareType == ShareType.QQ) {
                type = 1;
            } else if (shareType == ShareType.Wechat) {
                type = 2;
            } else if (shareType == ShareType.Sina) {
                type = 3;
            } else if (shareType == ShareType.FaceBook) {
                type = 4;
            }
            checkBind(access_token, type);
        }

        @Override
        public void error(Platform platform, Throwable throwable) {
            LogUtil.e("LoginActivity", "throwable = " + throwable);
            // Matches the exception by its class name inside its string form. The concatenation
            // also covers a null throwable, which becomes "null".
            if (("" + throwable).contains("WechatClientNotExistException")) {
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

    //检测是否绑定
    private void checkBind(final String openId, final int type) {
        // Asks the server to log in with the social credential; a success means the account is
        // already linked.
        showLoading();
        Api.AUTH_API.socialLogin(openId, type).enqueue(new CallBack<LoginDto>() {
            @Override
            public void success(LoginDto login) {
                // Stores the session and the push alias directly; unlike the password flow, this
                // writes no history entry.
                AppApplaction.login(login);
                bindThree(mContext, "userId_" + login.userIds);
                // Finishes this screen and opens MainActivity with an "index" extra of 1.
                finish();
                Bundle bundle = new Bundle();
                bundle.putInt("index", 1);
                startActivity(bundle, MainActivity.class);
            }

            @Override
            public void fail(int code, String message) {
                dismissLoading();
                // Code 40006 sends the user to BindAcountActivity with the credential and type so
                // an account can be linked; any other code is shown as a toast.
                if (code == 40006) {
                    BindAcountActivity.open(mContext, openId, type, 4);
                } else {
                    showToast(code, message, LoginActivity.class);
                }
            }
        });
    }

    /**
     * It is static so that saveLogin can call it, and it passes the application context so the
     * push call holds no activity. The callback ignores the result, so a failed alias setting
     * gives no sign.
     */
    private static void bindThree(Context context, String alias) {
        //设置极光推送别名
        JPushInterface.setAliasAndTags(context.getApplicationContext(), alias, null, new TagAliasCallback() {
            @Override
            public void gotResult(int errorCode, String alias, Set<String> set) {

            }
        });
    }

    /**
     * 设置密码是否可见的监听
     */
    protected void changePwdDisplayState(@NonNull EditText etPwd, @NonNull ImageButton ibPwd) {
        boolean isSeePwd;
        // A null tag counts as true, so the first tap reveals the password. The tag is flipped at
        // the end so that the next tap hides it again.
        isSeePwd = ibPwd.getTag() == null || (boolean) ibPwd.getTag();
        // login_ic_eye marks the visible state and login_ic_eye_s the hidden one.
        ibPwd.setImageResource(isSeePwd ? R.drawable.login_ic_eye : R.drawable.login_ic_eye_s);
        if (isSeePwd) {
            etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        etPwd.postInvalidate();
        //切换后将EditText光标置于末尾
        CharSequence charSequence = etPwd.getText();
        if (charSequence != null) {
            // An EditText holds an Editable, which is Spannable, so this cast holds and the cursor
            // can be moved to the end.
            Spannable spanText = (Spannable) charSequence;
            Selection.setSelection(spanText, charSequence.length());
        }
        ibPwd.setTag(!isSeePwd);
    }

}
