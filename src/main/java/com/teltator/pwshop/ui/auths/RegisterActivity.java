/*
 * Registration screen that collects a phone number or email, a verification code, an optional
 * invite code and agreement to the terms, then hands off to SetPasswordActivity. Edits to the two
 * text fields and changes to the checkbox call checkEnterStatus without toasts, which restyles the
 * register button and the account colour. A register tap repeats the check with toasts, then
 * doRegister asks the server to verify the code and, on success, opens the password step. The
 * account text decides email or phone at each step, and the area label set by showPickup feeds
 * both the phone check and the requests. Protocol pages opened in WebViewActivity report back into
 * the agreement checkbox.
 */
package com.teltator.pwshop.ui.auths;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.library.activity.BaseActivity;
import com.library.dto.EmptyDto;
import com.library.http.CallBack;
import com.library.http.Http;
import com.library.utils.CheckUtil;
import com.library.utils.StringUtil;
import com.library.widget.BGButton;
import com.library.widget.CodeView;
import com.orhanobut.hawk.Hawk;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.base.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.et_account)
    EditText mEtAccount;
    @BindView(R.id.cv_code)
    CodeView mCvCode;
    @BindView(R.id.et_verification_code)
    EditText mEtVerificationCode;
    @BindView(R.id.btn_register)
    BGButton mBtnRegister;

    @BindView(R.id.cb_protocol)
    CheckBox mCbProtocol;

    /**
     * Holds the account text read by the latest checkEnterStatus call; each check overwrites it.
     */
    private String mAccount;

    /**
     * Its text is sent as the area code and passed to CheckUtil.checkPhone, so whatever showPickup
     * writes here changes both validation and requests.
     */
    @BindView(R.id.tv_phone_label)
    TextView tvPhoneLabel;
    @BindView(R.id.et_invite_code)
    EditText etInviteCode;


    @Override
    protected int getViewId() {
        return R.layout.activity_register;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.register));
        title.setBackgroundColor(getResources().getColor(R.color.white));
        mTvTitle.setTextColor(getResources().getColor(R.color.color_33));
        mIvBack.setImageResource(R.drawable.login_nav_ic_close);
        // The button starts in the unclickable style until checkEnterStatus finds every input
        // valid.
        mBtnRegister.setUnClickStyle(false);

        // One watcher serves both fields: any edit re-runs validation silently, so the button
        // style and account colour follow the input as it is typed.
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
        mEtAccount.addTextChangedListener(textWatcher);
        mEtVerificationCode.addTextChangedListener(textWatcher);

        mCbProtocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkEnterStatus(false);
            }
        });

        // A "fromCode" value stored in Hawk, if present, prefills the invite field; the user can
        // still edit it, and its text is passed on as typed.
        final String inviteCode = Hawk.get("fromCode");
        if (inviteCode != null) {
            etInviteCode.setText(inviteCode);

        }
    }


    @OnClick({R.id.ll_phone_label, R.id.btn_register, R.id.cv_code, R.id.tv_securet, R.id.tv_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_phone_label:
                showPickup();
                break;
            case R.id.btn_register:
                // The click handler does not rely on the button style, so validation runs again
                // here, this time with toasts explaining the first failing rule.
                if (checkEnterStatus(true)) {
                    // Exactly one of phone and email is passed and the other is null, chosen by
                    // whether the account passes the email check; doRegister forwards that pair
                    // unchanged.
                    if (CheckUtil.checkEmail(mEtAccount.getText().toString())) {
                        doRegister(null, mEtAccount.getText().toString(), mEtVerificationCode.getText().toString());
                    } else
                        doRegister(mEtAccount.getText().toString(), null, mEtVerificationCode.getText().toString());

                }
                break;
            case R.id.cv_code:
                // The email branch sends a code without further checks, while the phone branch
                // first validates the number against the current area label and stops with a toast
                // if it fails.
                if (CheckUtil.checkEmail(mEtAccount.getText().toString()))
                    sencEmailCode(mEtAccount.getText().toString());
                else {
                    if (!CheckUtil.checkPhone(tvPhoneLabel.getText().toString(), mEtAccount.getText().toString())) {
                        showToast(getString(R.string.please_enter_the_correct_phone_number));
                        return;
                    }
                    sencPhoneCode(mEtAccount.getText().toString());
                }
                break;
            case R.id.tv_securet:
                Bundle bkl = new Bundle();
                bkl.putString("title", getString(R.string.securet_protocol));
                // Both protocol pages open with request code 20001, so onActivityResult can copy
                // the page's isAgree result into the checkbox.
                bkl.putString("url", Http.baseUrl + "/views/forward/6561514397938749440.html");
                startForResult(bkl, 20001, WebViewActivity.class);
                break;
            case R.id.tv_protocol:
                Bundle bkl1 = new Bundle();
                bkl1.putString("title", getString(R.string.service_protocol));
                bkl1.putString("url", Http.baseUrl + "/views/forward/6390121552716763138.html");
                startForResult(bkl1, 20001, WebViewActivity.class);
                break;
        }
    }


    private void showPickup() {

        // Each entry ends in "+" and a dial code; the listener keeps only the part after "+", so
        // an entry ending in "+852" sets the label to "+852".
        final List<String> selectData = new ArrayList<>();
        selectData.add("中国大陆+86");
        selectData.add("中国香港+852");
        selectData.add("中国澳门+853");
        selectData.add("中国台湾+886");
        selectData.add("阿联酋+971");

        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // 返回的分别是三个级别的选中位置
                String tx = selectData.get(options1);
                // Index 1 of the split exists only because every listed entry contains a "+".
                tvPhoneLabel.setText("+" + tx.split("\\+")[1]);
            }
        })
                .build();
        pvOptions.setPicker(selectData);
        pvOptions.show();
    }

    private void sencPhoneCode(String phone) {
        // The code view is started only in success, so a rejected send leaves it unstarted;
        // failures go to showStatusMsg with LoginActivity.class.
        Api.AUTH_API.getCode(tvPhoneLabel.getText().toString(), phone, 1).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto dto) {
                mCvCode.start();
            }

            @Override
            public void fail(int code, String msg) {
                showStatusMsg(code, msg, LoginActivity.class);
            }
        });
    }

    /**
     * The phone parameter carries the email address here; the code view starts only when the
     * request succeeds, and failures show the server message.
     */
    private void sencEmailCode(String phone) {
        Api.AUTH_API.getCodeEmail(phone, 1).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto dto) {
                mCvCode.start();
            }

            @Override
            public void fail(int code, String msg) {
                showToast(msg);
            }
        });
    }

    private void doRegister(final String phone, final String email, final String
            vcode) {

        // Read once, so msgCheck and SetPasswordActivity get the same area code even if the label
        // changes before the response arrives.
        final String areaCode = tvPhoneLabel.getText().toString();

        Api.AUTH_API.msgCheck(areaCode, phone, email, vcode).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto dto) {
                // Hands over "register" mode, no openId, type 0 and the invite text; the verified
                // code travels along because the final register request sends it again.
                SetPasswordActivity.open(RegisterActivity.this, phone, email, vcode, "register", null, 0, areaCode, etInviteCode.getText().toString());
            }

            @Override
            public void fail(int code, String msg) {
                showStatusMsg(code, msg, LoginActivity.class);
            }
        });
    }

    /**
     * Checks run in order: account, then code, then agreement; the first failure sets the
     * unclickable style, toasts only when isToast is true, and returns false. Only an account
     * failure paints the text red, and a passing account restores the normal colour. Example: a
     * valid phone with an empty code restores the colour, disables the style and, with isToast,
     * shows the enter-code toast.
     */
    private boolean checkEnterStatus(boolean isToast) {
        mAccount = mEtAccount.getText().toString();
        String vcode = mEtVerificationCode.getText().toString();

        if (!CheckUtil.checkPhone(tvPhoneLabel.getText().toString(), mAccount) && !CheckUtil.checkEmail(mAccount)) {
            if (isToast) {
                showToast(getString(R.string.please_enter_the_correct_phone_number));
            }
            mBtnRegister.setUnClickStyle(false);
            mEtAccount.setTextColor(getResources().getColor(R.color.color_ff0a0a));
            return false;
        } else {
            mEtAccount.setTextColor(getResources().getColor(R.color.color_33));
        }
        if (StringUtil.isEmpty(vcode)) {
            if (isToast) {
                showToast(getString(R.string.please_enter_verification_code));
            }
            mBtnRegister.setUnClickStyle(false);
            return false;
        }
        if (!mCbProtocol.isChecked()) {
            if (isToast) {
                showToast(getString(R.string.not_agreeing_service_protocol));
            }
            mBtnRegister.setUnClickStyle(false);

            return false;
        }
        mBtnRegister.setUnClickStyle(true);

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or non-OK return leaves the checkbox as it was.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 20001:
                boolean isAgree = data.getBooleanExtra("isAgree", false);
                mCbProtocol.setChecked(isAgree);
                break;
        }
    }

}
