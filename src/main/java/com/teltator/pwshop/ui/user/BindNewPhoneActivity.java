/*
 * Lets the user attach a new phone number or email to the account. accountType, read from the
 * launch bundle, selects phone mode (4) or email mode (any other value), which sets the title, the
 * input type, the checks and the code request. The user picks a dialing prefix into tvPhoneLabel,
 * taps the code view to validate the entry and request a code, then taps bind to validate both
 * boxes and submit. mobile and email are shared fields filled by those validation steps and sent
 * together in the bind request. On success it opens the success screen and finishes the earlier
 * screens of this flow.
 */
package com.teltator.pwshop.ui.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.library.activity.BaseActivity;
import com.library.dto.EmptyDto;
import com.library.http.CallBack;
import com.library.utils.AppManager;
import com.library.utils.CheckUtil;
import com.library.utils.StringUtil;
import com.library.widget.BGButton;
import com.library.widget.CodeView;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.ui.auths.LoginActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定新手机
 */
public class BindNewPhoneActivity extends BaseActivity {
    @BindView(R.id.tv_phone_label)
    TextView tvPhoneLabel;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.cv_code)
    CodeView mCvCode;
    @BindView(R.id.et_verification_code)
    EditText mEtVerificationCode;
    @BindView(R.id.btn_bind)
    BGButton mBtnBind;
    /**
     * Unboxed with intValue() in several places, so onGetBundle must set it before init runs.
     */
    private Integer accountType;//账号类型 4手机登录 其余为邮箱

    /**
     * Both fields go to bindUser in either mode, and each stays null until a check or code request
     * copies the input box into it.
     */
    private String mobile = null;//手机号码
    private String email =null;//邮箱

    /**
     * accountType must be non-null because putInt unboxes it, and the new screen reads it back
     * with 4 as the fallback.
     */
    public static void open(BaseActivity baseActivity, Integer accountType) {
        Bundle bundle = new Bundle();
        bundle.putInt("accountType", accountType);
        baseActivity.startActivity(bundle, BindNewPhoneActivity.class);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // A missing key yields 4, so the screen opens in phone mode by default.
        accountType = bundle.getInt("accountType", 4);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_bind_new_phone;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (accountType.intValue() == 4) {
            setTitle(getString(R.string.bind_new_phone_number));
            // Phone mode limits the keyboard to digits, and email mode puts the email-address text
            // variation on the same box.
            mEtPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            mEtPhone.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            setTitle(getString(R.string.bind_new_email));
        }

        // Starts the bind button in the style that the checks set on failure; only a passing check
        // switches it with true.
        mBtnBind.setUnClickStyle(false);

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit of either box re-runs the phone check without a toast, refreshing
                // mobile, the input's text colour and the button style. This also happens in email
                // mode.
                checkEnterStatus(false);
            }
        };
        mEtPhone.addTextChangedListener(watcher);
        mEtVerificationCode.addTextChangedListener(watcher);
    }

    @OnClick({R.id.cv_code, R.id.ll_phone_label, R.id.btn_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_phone_label:
                showPickup();
                break;
            case R.id.cv_code:
                // The code request validates only the account box and copies its text into mobile
                // or email. On bad input it shows a toast and resets the button style without
                // sending anything.
                if (accountType. intValue() == 4) {
                    mobile = mEtPhone.getText().toString();
                    if (!CheckUtil.checkPhone(tvPhoneLabel.getText().toString(), mobile)) {
                        showToast(getString(R.string.please_enter_the_correct_phone_number));
                        mBtnBind.setUnClickStyle(false);
                        return;
                    }
                    sendPhoneCode();
                } else {
                    email = mEtPhone.getText().toString();
                    if (!CheckUtil.checkEmail(email)) {
                        showToast(getString(R.string.please_enter_the_correct_email));
                        mBtnBind.setUnClickStyle(false);
                        return;
                    }
                    sendEmailCode();
                }
                break;
            case R.id.btn_bind:
                if (accountType .intValue()== 4) {
                    // Bind runs the full check with toasts, and that check stores the current box
                    // text into mobile or email, so the request carries what the box holds now.
                    if (!checkEnterStatus(true)) return;
                    doChangeAccount(mEtVerificationCode.getText().toString());
                } else {
                    if (!checkEmailStatus(true)) return;
                    doChangeAccount(mEtVerificationCode.getText().toString());
                }
                break;
        }
    }

    private void showPickup() {
        // Each entry ends with '+' and a dialing code, and the selection handler depends on that
        // shape.
        List<String> selectData = new ArrayList<>();
        selectData.add("中国大陆+86");
        selectData.add("中国香港+852");
        selectData.add("中国澳门+853");
        selectData.add("中国台湾+886");
        selectData.add("阿联酋+971");

        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String s = selectData.get(options1);
                // Keeps the text after '+' and puts the '+' back, so an entry ending in +852 sets
                // the label to +852.
                tvPhoneLabel.setText("+" + s.split("\\+")[1]);
            }
        }).build();

        pvOptions.setPicker(selectData);
        pvOptions.show();
    }

    /**
     * 尝试绑定新手机/邮箱
     */
    private void doChangeAccount(String code) {
        // The loading indicator is dismissed in both callbacks.
        showLoading();
        // Sends the label text as the prefix along with accountType, mobile, email and the code.
        // Whichever field the latest check stored is current, and the other may still be null or
        // hold earlier text.
        Api.USER_API.bindUser(tvPhoneLabel.getText().toString(), accountType, mobile, email, code, null, null, null, null, 1)
                .enqueue(new CallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto response) {
                        dismissLoading();
                        showToast(getString(R.string.bind_phone_success));
                        // Opens the success screen, asks AppManager to finish the verify and bind
                        // screens by class, and then closes this one.
                        startActivity(null, BindPhoneSuccessActivity.class);

                        AppManager.getInstance().finishActivity(VerifyPhoneNumberActivity.class);
                        AppManager.getInstance().finishActivity(BindPhoneActivity.class);
                        finishSimple();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoading();
                        // Hands the status code, the message and LoginActivity to showStatusMsg.
                        showStatusMsg(code, msg, LoginActivity.class);
                    }
                });
    }

    /**
     * 检查手机号码输入状态
     *
     * @param withToast 是否提示错误信息
     * @return true 校验通过
     */
    private boolean checkEnterStatus(boolean withToast) {
        // Copies both boxes on every call, so mobile matches the input after each check.
        mobile = mEtPhone.getText().toString();
        String code = mEtVerificationCode.getText().toString();

        // On a bad number the text turns red and the code box is not examined. A valid number
        // restores the normal colour before the code check.
        if (!CheckUtil.checkPhone(tvPhoneLabel.getText().toString(), mobile)) {
            if (withToast) showToast(getString(R.string.please_enter_the_correct_phone_number));
            mBtnBind.setUnClickStyle(false);
            mEtPhone.setTextColor(getResources().getColor(R.color.color_ff0a0a));

            return false;
        }
        mEtPhone.setTextColor(getResources().getColor(R.color.color_33));

        // An empty code fails without changing the colour, because the number was already
        // accepted.
        if (StringUtil.isEmpty(code)) {
            if (withToast) showToast(getString(R.string.please_enter_verification_code));
            mBtnBind.setUnClickStyle(false);
            return false;
        }

        // Only when both checks pass does the button get the style passed as true.
        mBtnBind.setUnClickStyle(true);

        return true;
    }

    /**
     * 检查邮箱输入状态
     *
     * @param withToast 是否提示错误信息
     * @return true 校验通过
     */
    private boolean checkEmailStatus(boolean withToast) {
        // Matches checkEnterStatus for email mode, storing the box text into email instead of
        // mobile.
        email = mEtPhone.getText().toString();
        String code = mEtVerificationCode.getText().toString();

        if (!CheckUtil.checkEmail(email)) {
            if (withToast) showToast(getString(R.string.please_enter_the_correct_email));
            mBtnBind.setUnClickStyle(false);
            mEtPhone.setTextColor(getResources().getColor(R.color.color_ff0a0a));

            return false;
        }
        mEtPhone.setTextColor(getResources().getColor(R.color.color_33));

        if (StringUtil.isEmpty(code)) {
            if (withToast) showToast(getString(R.string.please_enter_verification_code));
            mBtnBind.setUnClickStyle(false);
            return false;
        }

        mBtnBind.setUnClickStyle(true);

        return true;
    }

    /**
     * 发送验证码
     */
    private void sendPhoneCode() {
        // Request type 5 is passed unchanged, and mCvCode.start() runs only after the server
        // accepts the request.
        Api.AUTH_API.getCode(tvPhoneLabel.getText().toString(), mobile, 5)
                .enqueue(new CallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto response) {
                        mCvCode.start();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        showStatusMsg(code, msg, LoginActivity.class);
                    }

                });
    }

    private void sendEmailCode() {
        Api.AUTH_API.getCodeEmail(email, 5)
                .enqueue(new CallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto response) {
                        mCvCode.start();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        // Unlike sendPhoneCode, a failure shows a generic error toast and ignores
                        // the server's code and message.
                        showToast(R.string.error);
                    }

                });
    }
}
