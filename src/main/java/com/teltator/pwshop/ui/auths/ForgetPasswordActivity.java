/*
 * Verifies an account entered as either an email address or a phone number before a password
 * reset. Each time, CheckUtil.checkEmail on the account text decides which kind it is, and any
 * text that is not an email is validated as a phone number for the prefix chosen in the picker.
 * cv_code requests a code by email or by phone. Next re-runs checkEnterStatus, and msgCheck then
 * opens SetPasswordActivity in "forget" mode only on success. One watcher on both input fields
 * keeps the Next style and the account text colour in step with the input.
 */
package com.teltator.pwshop.ui.auths;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.library.activity.BaseActivity;
import com.library.dto.EmptyDto;
import com.library.http.CallBack;
import com.library.utils.CheckUtil;
import com.library.utils.StringUtil;
import com.library.widget.BGButton;
import com.library.widget.CodeView;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;

import java.util.ArrayList;
import java.util.List;

public class ForgetPasswordActivity extends BaseActivity {

    @BindView(R.id.et_account)
    EditText mEtAccount;
    @BindView(R.id.cv_code)
    CodeView mCvCode;
    @BindView(R.id.et_verification_code)
    EditText mEtVerificationCode;
    @BindView(R.id.btn_next)
    BGButton mBtnNext;
    @BindView(R.id.tv_phone_label)
    TextView tvPhoneLabel;
    /**
     * Written by checkEnterStatus on every check. The click handler reads the field directly
     * instead.
     */
    private String mAccount;

    @Override
    protected int getViewId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.safety_verification));
        // title, mTvTitle and mIvBack come from BaseActivity and are restyled to a white header
        // with a close icon.
        title.setBackgroundColor(getResources().getColor(R.color.white));
        mTvTitle.setTextColor(getResources().getColor(R.color.color_33));
        mIvBack.setImageResource(R.drawable.login_nav_ic_close);
        mBtnNext.setUnClickStyle(false);
        TextWatcher textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkEnterStatus(false);
            }
        };
        // One shared watcher means an edit in either field re-runs the full two-step check.
        mEtAccount.addTextChangedListener(textWatcher);
        mEtVerificationCode.addTextChangedListener(textWatcher);
    }

    @OnClick({R.id.cv_code, R.id.btn_next, R.id.ll_phone_label})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cv_code:
                // Email is tested first. Text that passes checkEmail is never checked as a phone
                // number.
                if (CheckUtil.checkEmail(mEtAccount.getText().toString())) {
                    sencEmailCode(mEtAccount.getText().toString());
                } else {
                    // An invalid phone returns before any request, so CodeView is not started.
                    if (!CheckUtil.checkPhone(tvPhoneLabel.getText().toString(), mEtAccount.getText().toString())) {
                        showToast(getString(R.string.please_enter_the_correct_phone_number));
                        return;
                    }
                    sencPhoneCode(mEtAccount.getText().toString());
                }
                break;
            case R.id.btn_next:
                if (checkEnterStatus(true)) {
                    // The same email-first test decides which of phone and email is passed as null
                    // to doRegister.
                    if (CheckUtil.checkEmail(mEtAccount.getText().toString())) {
                        doRegister(null, mEtAccount.getText().toString(), mEtVerificationCode.getText().toString());
                    } else {
                        doRegister(mEtAccount.getText().toString(), null, mEtVerificationCode.getText().toString());
                    }
                }

                break;
            case R.id.ll_phone_label:
                showPickup();
                break;
        }
    }

    private void showPickup() {
        List<String> selectData = new ArrayList<>();
        selectData.add("中国大陆+86");
        selectData.add("中国香港+852");
        selectData.add("中国澳门+853");
        selectData.add("中国台湾+886");
        selectData.add("阿联酋+971");
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
            String s = selectData.get(options1);
            // Same prefix extraction as BindAcountActivity: the digits after '+' become the label,
            // e.g. "+86".
            tvPhoneLabel.setText("+" + s.split("\\+")[1]);
        }).build();
        pvNoLinkOptions.setPicker(selectData);
        pvNoLinkOptions.show();
    }

    /**
     * Only a successful msgCheck leads on. SetPasswordActivity receives a null account,
     * accountType 0 and a null invite code, together with the verified phone or email, the code
     * and the prefix.
     */
    private void doRegister(String phone, String email, String authCode) {
        Api.AUTH_API.msgCheck(tvPhoneLabel.getText().toString(), phone, email, authCode).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto data) {
                SetPasswordActivity.open(ForgetPasswordActivity.this, phone, email, authCode, "forget", null, 0, tvPhoneLabel.getText().toString(), null);
            }

            @Override
            public void fail(int code, String message) {
                showToast(message);
            }
        });
    }

    private void sencPhoneCode(String phone) {
        // Code type 2 is used for both the phone and the email requests on this screen.
        Api.AUTH_API.getCode(tvPhoneLabel.getText().toString(), phone, 2).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto bean) {
                mCvCode.start();
            }

            @Override
            public void fail(int code, String message) {
                // Failures only show the server's message. Unlike BindAcountActivity, there is no
                // showStatusMsg routing.
                showToast(message);
            }
        });
    }

    private void sencEmailCode(String email) {
        Api.AUTH_API.getCodeEmail(email, 2).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto bean) {
                mCvCode.start();
            }

            @Override
            public void fail(int code, String message) {
                showToast(message);
            }
        });
    }

    /**
     * The account is checked before the code. The first failure returns false, so an invalid
     * account hides the missing-code toast.
     */
    private boolean checkEnterStatus(boolean showTips) {
        mAccount = mEtAccount.getText().toString();
        String authCode = mEtVerificationCode.getText().toString();
        // the account may be an e-mail address or a phone number
        if (!CheckUtil.checkEmail(mAccount) && !CheckUtil.checkPhone(tvPhoneLabel.getText().toString(), mAccount)) {
            if (showTips) {
                showToast(getString(R.string.please_enter_the_correct_phone_number));
            }
            mBtnNext.setUnClickStyle(false);
            // Invalid account text turns red and goes back to the normal colour once it passes
            // either check.
            mEtAccount.setTextColor(getResources().getColor(R.color.color_ff0a0a));
            return false;
        } else {
            mEtAccount.setTextColor(getResources().getColor(R.color.color_33));
        }
        if (StringUtil.isEmpty(authCode)) {
            if (showTips) {
                showToast(getString(R.string.please_enter_verification_code));
            }
            mBtnNext.setUnClickStyle(false);
            return false;
        }
        // The button becomes clickable-styled only when both checks pass.
        mBtnNext.setUnClickStyle(true);
        return true;
    }


}
