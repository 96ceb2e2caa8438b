/*
 * Final password step for three flows selected by the "from" extra given to open. "register" and
 * "forget" show only the new-password fields and submit with one tap. Any other value starts with
 * the old-password field: doCheckOld verifies it on the server, then swaps in the new-password
 * fields so the next tap calls doReset. checkPasswordStatus runs on each keystroke to style the
 * button and again with toasts before any new password is submitted. The extras read in
 * onGetBundle supply what doRegister and doForget send.
 */
package com.teltator.pwshop.ui.auths;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.activity.BaseActivity;
import com.library.dto.EmptyDto;
import com.library.http.CallBack;
import com.library.utils.KeyBoardUtils;
import com.library.utils.StringUtil;
import com.library.widget.BGButton;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.base.AppApplaction;
import com.teltator.pwshop.ui.MainActivity;
import com.teltator.pwshop.ui.auths.dto.LoginDto;

public class SetPasswordActivity extends BaseActivity {

    private static final String EXTRA_KEY_PHONE_NUMBER = "phoneNumber";

    @BindView(R.id.pre_password)
    EditText prePassword;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.et_password_again)
    EditText mEtPasswordAgain;
    @BindView(R.id.btn_complete)
    BGButton mBtnComplete;

    @BindView(R.id.ll_pre)
    LinearLayout llPre;
    @BindView(R.id.ll_new)
    LinearLayout llNew;


    /**
     * Verification code already checked on the previous screen; it is sent again by doRegister and
     * doForget.
     */
    private String code;
    private String mPhone;
    private String email;
    private String from;
    private String openId;
    private String areaCode;
    private String invalidateCode;
    /**
     * Sent only by doRegister, together with openId.
     */
    private Integer type;

    /**
     * type must not be null, because putInt unboxes it. A non-empty invite code has its spaces
     * removed, so "AB 12" becomes "AB12"; null or empty values pass through unchanged.
     */
    public static void open(BaseActivity activity, String phoneNumber, String email, String code, String start, String openId, Integer type, String areaCode, String invalidateCode) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_KEY_PHONE_NUMBER, phoneNumber);
        bundle.putString("email", email);
        bundle.putString("code", code);
        bundle.putString("from", start);
        bundle.putString("openid", openId);
        bundle.putString("areaCode", areaCode);
        bundle.putString("invalidateCode", !StringUtil.isEmpty(invalidateCode) ? invalidateCode.replace(" ","") : invalidateCode);
        bundle.putInt("type", type);
        activity.startActivity(bundle, SetPasswordActivity.class);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_set_password;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

        // getString with a default also returns the default when null was stored, so the null
        // phone or email from RegisterActivity arrives here as "".
        mPhone = bundle.getString(EXTRA_KEY_PHONE_NUMBER, "");
        this.email = bundle.getString("email", "");
        this.code = bundle.getString("code", "");
        this.from = bundle.getString("from", "");
        this.openId = bundle.getString("openid", "");
        this.areaCode = bundle.getString("areaCode", "");
        this.invalidateCode = bundle.getString("invalidateCode", "");
        this.type = bundle.getInt("type", 0);

    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // The mode string decides the layout once; only the change-password mode shows the
        // old-password block and labels the button "next".
        if ("register".equals(from)) {
            setTitle(getString(R.string.set_new_password));
            llPre.setVisibility(View.GONE);
            llNew.setVisibility(View.VISIBLE);
            mBtnComplete.setText(R.string.finish);
        } else if ("forget".equals(from)) {
            setTitle(getString(R.string.set_password));
            llPre.setVisibility(View.GONE);
            llNew.setVisibility(View.VISIBLE);
            mBtnComplete.setText(R.string.finish);
        } else {
            setTitle(getString(R.string.set_password));
            llPre.setVisibility(View.VISIBLE);
            llNew.setVisibility(View.GONE);
            mBtnComplete.setText(R.string.next);

        }

        mBtnComplete.setUnClickStyle(false);
        KeyBoardUtils.setEditTextInhibitInputSpeChat(mEtPassword);
        KeyBoardUtils.setEditTextInhibitInputSpeChat(mEtPasswordAgain);
        title.setBackgroundColor(getResources().getColor(R.color.white));
        mTvTitle.setTextColor(getResources().getColor(R.color.color_33));
        mIvBack.setImageResource(R.drawable.login_nav_ic_close);
        // Validation runs silently on every edit of either field, so the button style tracks the
        // current input.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkPasswordStatus(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        };
        mEtPassword.addTextChangedListener(textWatcher);
        mEtPasswordAgain.addTextChangedListener(textWatcher);
    }


    @OnClick(R.id.btn_complete)
    public void onViewClicked() {

        if ("register".equals(from)) {
            if (!checkPasswordStatus(true)) return;

            doRegister(mPhone, email,
                    code);
        } else if ("forget".equals(from)) {
            if (!checkPasswordStatus(true)) return;
            doForget(mPhone, email,
                    code);
        } else {

            // In change-password mode the same button serves two steps, and the visibility of the
            // old-password block tells which step is active. The old password is not checked
            // locally before it is sent.
            if (llPre.getVisibility() == View.VISIBLE) {
                doCheckOld();
            } else {
                if (!checkPasswordStatus(true)) return;
                doReset();
            }

        }

    }

    /**
     * On success the returned login data is stored through AppApplaction.login, this screen closes
     * and MainActivity opens; on failure the screen stays with the server's message.
     */
    private void doRegister(String phoneNumber, String email, String vcode) {
        showLoading();
        Api.AUTH_API.register(this.areaCode, phoneNumber, mEtPassword.getText().toString(), email, openId, type, vcode, invalidateCode).enqueue(new CallBack<LoginDto>() {
            @Override
            public void success(LoginDto dto) {
                dismissLoading();
                AppApplaction.login(dto);
                SetPasswordActivity.this.finish();
                SetPasswordActivity.this.startActivity(new Bundle(), MainActivity.class);
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoading();
                showToast(msg);
            }
        });
    }

    private void doCheckOld() {
        showLoading();
        Api.USER_API.validMemberPassword(prePassword.getText().toString()).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto dto) {
                dismissLoading();


                // Only a server-accepted old password reveals the new-password fields; the button
                // label changes to show the next tap finishes.
                llPre.setVisibility(View.GONE);
                llNew.setVisibility(View.VISIBLE);
                mBtnComplete.setText(R.string.finish);

            }

            @Override
            public void fail(int code, String msg) {
                dismissLoading();
                showToast(msg);
            }
        });
    }

    private void doForget(String phoneNumber, String email, String vcode) {
        showLoading();
        // No login happens here: after a successful reset the screen closes and LoginActivity
        // opens, so the user signs in with the new password.
        Api.AUTH_API.resetPassword(this.areaCode, phoneNumber, mEtPassword.getText().toString(), email, vcode).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto dto) {
                dismissLoading();
                finish();

                Bundle bundle = new Bundle();
                SetPasswordActivity.this.startActivity(bundle, LoginActivity.class);
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoading();
                showToast(msg);
            }
        });
    }

    private void doReset() {
        showLoading();
        // The old password is still read from prePassword, whose block is hidden but still holds
        // the text checked in doCheckOld. On success the session is logged out and MainActivity
        // opens with index 3; this screen is not finished here.
        Api.AUTH_API.updatePassword(prePassword.getText().toString(), mEtPassword.getText().toString()).enqueue(new CallBack<LoginDto>() {
            @Override
            public void success(LoginDto dto) {
                dismissLoading();
                AppApplaction.logout();


                Bundle bkl = new Bundle();
                bkl.putInt("index", 3);
                SetPasswordActivity.this.startActivity(bkl, MainActivity.class);
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoading();
                showToast(msg);
            }
        });
    }

    /**
     * Only the first password is checked for letters and digits; the second is only checked for
     * presence and equality. Example: "abc123" then "abc124" passes the first three checks and
     * fails equality, showing the mismatch toast when isToast is true.
     */
    private boolean checkPasswordStatus(boolean isToast) {
        String password = mEtPassword.getText().toString();
        String passwordAgain = mEtPasswordAgain.getText().toString();
        if (StringUtil.isEmpty(password)) {
            mBtnComplete.setUnClickStyle(false);
            if (isToast) {
                showToast(getString(R.string.please_enter_password));
            }
            return false;
        } else if (!StringUtil.isDigitalAndAlphabet(password)) {
            mBtnComplete.setUnClickStyle(false);
            if (isToast) {
                showToast(getString(R.string.password_hint));
            }
            return false;
        }

        if (StringUtil.isEmpty(passwordAgain)) {
            mBtnComplete.setUnClickStyle(false);
            if (isToast) {
                showToast(getString(R.string.please_enter_your_password_again));
            }
            return false;
        }
        if (!password.equals(passwordAgain)) {
            mBtnComplete.setUnClickStyle(false);
            if (isToast) {
                showToast(getString(R.string.inconsistent_password_input_twice));
            }

            return false;
        }
        mBtnComplete.setUnClickStyle(true);

        return true;
    }

}
