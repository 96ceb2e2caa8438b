/*
 * Runs a three-step keypad flow for setting a six-digit payment password. First the user enters a
 * six-digit verification code sent to the stored account's phone or email, then the new password,
 * then the same password again. A KeyboardAdapter grid passes each key to a callback, which edits
 * mVerifyCode, mPassword or mPasswordAgain according to mEnterStatus, and each edit redraws the
 * six boxes built in init. A full code is checked by msgCheck, and success there moves entry on to
 * the password. A full repeat that equals the first password is sent with the verified code to
 * setPayPwd, whose success opens SetUpPaymentPasswordSuccessActivity and closes this screen.
 */
package com.teltator.pwshop.ui.setting;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.activity.BaseActivity;
import com.library.dto.EmptyDto;
import com.library.http.CallBack;
import com.library.utils.StringUtil;
import com.library.widget.CodeView;
import com.library.widget.GridSpacingItemDecoration;
import com.orhanobut.hawk.Hawk;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.ui.auths.dto.LoginDto;
import com.teltator.pwshop.ui.setting.adapter.KeyboardAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SetUpPaymentPasswordActivity extends BaseActivity {

    /**
     * Bundle keys written by open and read back in onGetBundle.
     */
    private static final String EXTAR_KEY_FROM_TYPE = "fromType";
    private static final String EXTAR_KEY_ACCOUNT_TYPE = "accountType";

    @BindView(R.id.tv_verify_code_tip)
    TextView mTvVerifyCodeTip;
    @BindView(R.id.ll_verify_code_root)
    LinearLayout mLlVerifyCodeRoot;
    @BindView(R.id.tv_set_new_pwd_tip)
    TextView mTvSetNewPwdTip;
    @BindView(R.id.ll_new_pwd_root)
    LinearLayout mLlNewPwdRoot;
    @BindView(R.id.ll_pwd_root)
    LinearLayout mLlPwdRoot;
    @BindView(R.id.cv_resend)
    CodeView mCvResend;
    @BindView(R.id.rv_keyboard)
    RecyclerView mRvKeyboard;

    /**
     * Values of mEnterStatus, which selects the string each key edits; apart from its initial
     * value it is changed only in checkMsgCode and updatePasswordView.
     */
    private static final int ENTER_TYPE_VERIFY_CODE = 0; // 输入验证码
    private static final int ENTER_TYPE_PASSWORD = 1; // 输入密码
    private static final int ENTER_TYPE_PASSWORD_AGAIN = 2; // 再次输入密码

    @Retention(RetentionPolicy.SOURCE)
    @interface EnterStatus {
    }

    private int mEnterStatus = ENTER_TYPE_VERIFY_CODE; // 输入状态
    private int mFromType; // 来源
    private int accountType; // 账号类型
    /**
     * Each of these strings holds 0 to 6 digits, because the keypad callback refuses a seventh
     * digit.
     */
    private String mVerifyCode = ""; // 用户输入验证码
    private String mPassword = ""; // 用户输入密码
    private String mPasswordAgain = ""; // 用户再次输入密码
    private KeyboardAdapter mKeyboardAdapter;
    /**
     * Each list gets six entries in init, one per digit position; the update methods index them 0
     * to 5 and rely on that size.
     */
    private List<TextView> mTvVerifyCodeList = new ArrayList<>();
    private List<View> mViewLineList = new ArrayList<>();
    private List<CheckBox> mCbPwdList = new ArrayList<>();
    LoginDto loginDto;

    /**
     * fromType picks the title and is checked again after the password is set; accountType 5 sends
     * and checks the code by phone, and any other value uses email.
     */
    public static void open(BaseActivity baseActivity, int fromType,int accountType) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTAR_KEY_FROM_TYPE, fromType);
        bundle.putInt(EXTAR_KEY_ACCOUNT_TYPE, accountType);
        baseActivity.startActivity(bundle, SetUpPaymentPasswordActivity.class);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Missing extras fall back to 1010, which picks the forgot-password title in init.
        mFromType = bundle.getInt(EXTAR_KEY_FROM_TYPE, 1010);
        accountType = bundle.getInt(EXTAR_KEY_ACCOUNT_TYPE, 1010);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Any fromType other than these two cases leaves the title unset here.
        switch (mFromType) {
            case 1009:
                setTitle(getString(R.string.set_password));
                break;
            case 1010:
                setTitle(getString(R.string.forgot_pay_password));
                break;
        }
        // The stored login account supplies mobile, areaCode and email for sending and checking
        // the code, and init reads loginDto.mobile directly for the tip text.
        loginDto = Hawk.get("login_account");
        // Twelve keys laid out three per row: digits, then "c", "0" and "x"; the callback treats
        // "x" as delete-last and "c" as a key that adds nothing.
        List<String> mKeyboardData = Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "c", "0", "x");
        mRvKeyboard.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRvKeyboard.addItemDecoration(new GridSpacingItemDecoration(3, getResources().getDimensionPixelOffset(R.dimen.px10dp), true));
        mKeyboardAdapter = new KeyboardAdapter(mContext, mKeyboardData);
        mRvKeyboard.setAdapter(mKeyboardAdapter);

        // 初始化验证码和密码框
        for (int i = 0; i < 6; i++) {
            // Six boxes per row, which fixes the list sizes the update methods index into.
            mLlVerifyCodeRoot.addView(getVerifyCodeItemView());
            mLlNewPwdRoot.addView(getPasswordItemView());
        }

        // 设置验证码控件提示语
        mCvResend.setResidualTimeText("重新发送(%s)");

        // 发送验证码

        sendVerifyCode();
        // 发送验证码信息更新提示
        mTvVerifyCodeTip.setText(Html.fromHtml(
                "<font color='#999999'>" + getString(R.string.has_send) +
                        "</font><font color='#333333'>" + getString(R.string.verification_code) +
                        "</font><font color='#999999'>" + getString(R.string.to_phone)+ "</font><br />" +
                        "<font color='#333333'>" + loginDto.mobile + "</font>"));

        // 设置键盘监听
        mKeyboardAdapter.setCallBack(new KeyboardAdapter.CallBack() {
            @Override
            public void getNumber(String number) {
                // Every state follows the same rule: "x" removes the last digit or does nothing
                // when empty, a digit is appended unless six are already present, and the matching
                // update method then redraws and may advance the state.
                switch (mEnterStatus) {
                    case ENTER_TYPE_VERIFY_CODE:
                        if ("x".equals(number)) {
                            if (StringUtil.isEmpty(mVerifyCode)) {
                                return;
                            }
                            mVerifyCode = mVerifyCode.substring(0, mVerifyCode.length() - 1);
                        } else if (!"c".equals(number)) {
                            if (mVerifyCode.length() == 6) {
                                return;
                            }
                            mVerifyCode += number;
                        } else if (mVerifyCode.length() == 6) {
                            return;
                        }
                        updateVerifyCodeView();
                        break;
                    case ENTER_TYPE_PASSWORD:
                        if ("x".equals(number)) {
                            if (StringUtil.isEmpty(mPassword)) {
                                return;
                            }
                            mPassword = mPassword.substring(0, mPassword.length() - 1);
                        } else if (!"c".equals(number)) {
                            if (mPassword.length() == 6) {
                                return;
                            }
                            mPassword += number;
                        }
                        updatePasswordView(false);
                        break;
                    case ENTER_TYPE_PASSWORD_AGAIN:
                        if ("x".equals(number)) {
                            if (StringUtil.isEmpty(mPasswordAgain)) {
                                return;
                            }
                            mPasswordAgain = mPasswordAgain.substring(0, mPasswordAgain.length() - 1);
                        } else if (!"c".equals(number)) {
                            if (mPasswordAgain.length() == 6) {
                                return;
                            }
                            mPasswordAgain += number;
                        }
                        updatePasswordView(true);
                        break;
                }
            }
        });

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_set_up_payment_password;
    }

    @OnClick(R.id.cv_resend)
    public void onViewClicked() {
        // A tap on the resend view requests a new code through the same path init uses.
        sendVerifyCode();
    }

    /**
     * 按账号类型发送验证码
     */
    private void sendVerifyCode() {
        // accountType 5 sends to areaCode and mobile, and every other value sends to email,
        // matching the choice made in checkMsgCode.
        if (accountType == 5) {
            sencPhoneCode(loginDto.areaCode, loginDto.mobile);
        } else {
            sencEmailCode(loginDto.email);
        }
    }

    /**
     * 创建验证码输入框
     */
    private View getVerifyCodeItemView() {
        // Inflated without attaching so that the caller's addView adds it; the digit text and its
        // underline go into parallel lists at the same index.
        View view = getLayoutInflater().inflate(R.layout.item_set_pay_pwd_verify_code, mLlVerifyCodeRoot, false);
        TextView tvCode = view.findViewById(R.id.tv_code);
        View viewLine = view.findViewById(R.id.view_line);
        mTvVerifyCodeList.add(tvCode);
        mViewLineList.add(viewLine);
        return view;
    }

    /**
     * 创建密码输入框
     */
    private View getPasswordItemView() {
        View view = getLayoutInflater().inflate(R.layout.item_setup_payment_pwd, mLlNewPwdRoot, false);
        CheckBox cbPwd = view.findViewById(R.id.cb_pwd);
        mCbPwdList.add(cbPwd);
        return view;
    }

    /**
     * 更新验证码显示
     */
    private void updateVerifyCodeView() {
        // Pads the code to six entries so that every box is refreshed; for example, "123" gives
        // ["1","2","3","","",""], which shows digits in boxes 0 to 2 and only the underline in
        // boxes 3 to 5.
        List<String> verifyCodeList = new ArrayList<>();
        for (char verifyCode : mVerifyCode.toCharArray()) {
            verifyCodeList.add(String.valueOf(verifyCode));
        }
        if (verifyCodeList.size() < 6) {
            for (int i = verifyCodeList.size(); i < 6; i++) {
                verifyCodeList.add("");
            }
        }
        for (int i = 0; i < verifyCodeList.size(); i++) {
            mTvVerifyCodeList.get(i).setText(verifyCodeList.get(i));
            if (StringUtil.isEmpty(verifyCodeList.get(i))) {
                mTvVerifyCodeList.get(i).setVisibility(View.GONE);
                mViewLineList.get(i).setVisibility(View.VISIBLE);
            } else {
                mTvVerifyCodeList.get(i).setVisibility(View.VISIBLE);
                mViewLineList.get(i).setVisibility(View.GONE);
            }
        }
        // 验证码输入完成，开始校验是否正确
        if (mVerifyCode.length() == 6) {
            // A check is sent each time the sixth digit lands, so deleting a digit and typing it
            // again sends another check.
            checkMsgCode(mVerifyCode);
        }
    }

    /**
     * 验证码校验
     *
     * @param msgCode
     */
    private void checkMsgCode(String msgCode) {
        // Only one of phone and email is non-null, chosen by the same accountType test as
        // sendVerifyCode; areaCode is sent in both cases.
        String phone = null;
        String email=null;
        if (accountType == 5) {
            phone=loginDto.mobile;
        } else {
            email=loginDto.email;
        }

        Api.AUTH_API.msgCheck(loginDto.areaCode, phone,email, msgCode).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto emptyDto) {
                // Hides the code row, the resend view and the tip, shows the password panel, and
                // switches the keypad to first password entry.
                mLlVerifyCodeRoot.setVisibility(View.GONE);
                mCvResend.setVisibility(View.GONE);
                mTvVerifyCodeTip.setVisibility(View.GONE);
                mLlPwdRoot.setVisibility(View.VISIBLE);
                mTvSetNewPwdTip.setText(R.string.set_new_password);
                mEnterStatus = ENTER_TYPE_PASSWORD;
            }

            @Override
            public void fail(int i, String s) {
                showToast(s);
                // Clearing the code and redrawing empties all six boxes, and because the length is
                // now 0 the redraw does not send another check.
                mVerifyCode = "";
                mEnterStatus = ENTER_TYPE_VERIFY_CODE;
                mTvSetNewPwdTip.setText(R.string.reset_code);
                updateVerifyCodeView();
            }
        });
    }

    /**
     * 更新密码显示
     *
     * @param isRealView
     */
    private void updatePasswordView(boolean isRealView) {
        List<String> pwdList = new ArrayList<>();
        // isRealView picks which string to draw: false for the first password, true for the
        // repeat; both share the same six check boxes.
        for (char pwd : (isRealView ? mPasswordAgain : mPassword).toCharArray()) {
            pwdList.add(String.valueOf(pwd));
        }
        if (pwdList.size() < 6) {
            for (int i = pwdList.size(); i < 6; i++) {
                pwdList.add("");
            }
        }
        for (int i = 0; i < pwdList.size(); i++) {
            // A box is checked for each typed digit, so the digits themselves are never shown.
            mCbPwdList.get(i).setChecked(!StringUtil.isEmpty(pwdList.get(i)));
        }
        // Acts only once the drawn string reaches six digits.
        if ((isRealView ? mPasswordAgain : mPassword).toCharArray().length == 6) {
            if (isRealView) {
                // On a match, the first password and the code verified earlier go to doSetPass;
                // mEnterStatus stays on repeat entry, where further digits are refused while the
                // repeat holds six.
                if (mPasswordAgain.equals(mPassword)) {
                    //新密码校验通过

                    doSetPass(mPassword,mVerifyCode, accountType);

                } else {

                    // On a mismatch both strings are cleared and entry restarts at the first
                    // password; the recursive call sees length 0 and stops after unchecking the
                    // boxes.
                    showToast(getString(R.string.payment_pwd_enter_not_equals));
                    mTvSetNewPwdTip.setText(R.string.set_new_password);
                    mEnterStatus = ENTER_TYPE_PASSWORD;
                    mPasswordAgain = "";
                    mPassword = "";
                    updatePasswordView(false);
                }
            } else {
                // After the first six digits the same boxes are reused for the repeat: clearing
                // mPasswordAgain and redrawing with true unchecks them, and length 0 ends the
                // recursion.
                mEnterStatus = ENTER_TYPE_PASSWORD_AGAIN;
                mPasswordAgain = "";
                mTvSetNewPwdTip.setText(R.string.enter_password_again);
                updatePasswordView(true);
            }
        }
    }


    /**
     * 发送手机验证码
     */
    private void sencPhoneCode(String areaCode,String mobile) {
        // Success starts mCvResend, whose text uses the format set in init; failure only shows the
        // returned message.
        Api.AUTH_API.getCode(areaCode,mobile, 4).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto emptyDto) {
                mCvResend.start();

            }

            @Override
            public void fail(int i, String s) {
                showToast(s);
            }
        });
    }

    /**
     * 发送邮箱验证码
     */
    private void sencEmailCode(String email) {
        // Handled the same way as sencPhoneCode, but the code goes to the email address.
        Api.AUTH_API.getCodeEmail(email, 4).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto emptyDto) {
                mCvResend.start();
            }

            @Override
            public void fail(int i, String s) {
                showToast(s);
            }
        });
    }


    /**
     * 设置支付密码
     *
     * @param paypwd2  支付密码
     */
    private void doSetPass(String paypwd2,  String msgCode,Integer accountType) {
        // The code already accepted by msgCheck is sent again together with the password and
        // accountType.
        Api.USER_API.setPayPwd(paypwd2, accountType, msgCode).enqueue(new CallBack<List<EmptyDto>>() {
            @Override
            public void success(List<EmptyDto> emptyDto) {
                // Both known fromType values open the success screen with the same message and
                // close this one; any other value leaves this screen open after success.
                switch (mFromType) {
                    case 1009:
                        SetUpPaymentPasswordSuccessActivity.open(mContext, getString(R.string.successfully_reset_payment_password));
                        finishSimple();
                        break;
                    case 1010:
                        SetUpPaymentPasswordSuccessActivity.open(mContext, getString(R.string.successfully_reset_payment_password));
                        finishSimple();
                        break;
                }
            }

            @Override
            public void fail(int i, String s) {
                showToast(s);
            }
        });
    }


}
