/*
 * Shows the payment-security menu and decides which entries appear by asking the server, on every
 * resume, whether a payment password is already set. When one is set, the modify and forgot
 * entries are shown and the set-up entry is hidden; otherwise only the set-up entry is shown.
 * Clicks open the set-up screen with one of two request values, or the modify screen.
 */
package com.teltator.pwshop.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.activity.BaseActivity;
import com.library.http.CallBack;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.dto.CheckSetPayPwdDto;
import com.teltator.pwshop.ui.auths.LoginActivity;

/**
 * 支付安全
 */
public class PaymentSecurityActivity extends BaseActivity {

    @BindView(R.id.ll_set_up_payment_password)
    LinearLayout mLlSetUpPaymentPassword;
    @BindView(R.id.ll_modify_payment_password)
    LinearLayout mLlModifyPaymentPassword;
    @BindView(R.id.ll_forgot_pay_password)
    LinearLayout mLlForgotPayPassword;


    @Override
    protected int getViewId() {
        return R.layout.activity_payment_security;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.payment_security));
        // The loading indicator covers the time until the first status check, started in onResume,
        // returns.
        showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checking again on each resume means the menu reflects changes made on the set-up or
        // modify screens after returning.
        checkSetPayPwd();
    }

    @OnClick({R.id.ll_set_up_payment_password, R.id.ll_modify_payment_password, R.id.ll_forgot_pay_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_set_up_payment_password:
                // The set-up and forgot entries open the same screen and differ only in the first
                // value passed.
                SetUpPaymentPasswordActivity.open(mContext, 1009, 5);
                break;
            case R.id.ll_modify_payment_password:
                startActivity(null, ModifyPaymentPasswordActivity.class);
                break;
            case R.id.ll_forgot_pay_password:
                SetUpPaymentPasswordActivity.open(mContext, 1010, 5);
                break;
        }
    }

    /**
     * 获取是否已设置支付密码的状态
     */
    private void checkSetPayPwd() {
        showLoading();
        Api.USER_API.checkSetPayPwd()
                .enqueue(new CallBack<CheckSetPayPwdDto>() {
                    @Override
                    public void success(CheckSetPayPwdDto result) {
                        if (result.isSetPayPwd()) {
                            mLlSetUpPaymentPassword.setVisibility(View.GONE);
                            mLlModifyPaymentPassword.setVisibility(View.VISIBLE);
                            mLlForgotPayPassword.setVisibility(View.VISIBLE);
                        } else {
                            mLlSetUpPaymentPassword.setVisibility(View.VISIBLE);
                            mLlModifyPaymentPassword.setVisibility(View.GONE);
                            mLlForgotPayPassword.setVisibility(View.GONE);
                        }
                        dismissLoading();
                    }

                    @Override
                    public void fail(int errCode, String errMsg) {
                        dismissLoading();
                        // On failure the entry visibility is left as it was, and the login screen
                        // class is passed along with the error code and message.
                        showToast(errCode, errMsg, LoginActivity.class);
                    }
                });
    }
}
