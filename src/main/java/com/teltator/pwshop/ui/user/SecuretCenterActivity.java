/*
 * Shows the security-center screen. init reads the stored login account and shows its masked
 * mobile. Taps on four rows open the phone-binding, password, payment-password and linked-account
 * screens. The account read in init is reused by the click handler, so init must run before any
 * tap.
 */
package com.teltator.pwshop.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.activity.BaseActivity;
import com.library.utils.StringUtil;
import com.orhanobut.hawk.Hawk;
import com.teltator.pwshop.R;
import com.teltator.pwshop.ui.auths.SetPasswordActivity;
import com.teltator.pwshop.ui.auths.dto.LoginDto;
import com.teltator.pwshop.ui.setting.PaymentSecurityActivity;

/**
 * 描述: 安全中心
 */
public class SecuretCenterActivity extends BaseActivity {
    @BindView(R.id.tv_phone)
    TextView tvPhone;


    @Override
    protected int getViewId() {
        return R.layout.activity_security;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    /**
     * Read from the Hawk key "login_account" in init; it must be present there, since both init
     * and the phone row dereference it.
     */
    LoginDto account;

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(R.string.securent);
        account = Hawk.get("login_account");
        tvPhone.setText(StringUtil.phone4Unknown(account.mobile));
    }

    @OnClick({R.id.ll_phone, R.id.ll_password, R.id.ll_payment_password, R.id.ll_bind_acount})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_phone: // 换绑
                // With no mobile on file, the phone row opens account binding instead of phone
                // rebinding. Both are passed 4, the same type code that VerifyPhoneNumberActivity
                // reads as phone.
                if (StringUtil.isEmpty(account.mobile)) {
                    BindAccountActivity.open(mContext, 4);
                } else {
                    BindPhoneActivity.open(mContext, account.mobile, 4);
                }
                break;
            case R.id.ll_password:
                startActivity(null, SetPasswordActivity.class);
                break;
            case R.id.ll_payment_password:
                startActivity(null, PaymentSecurityActivity.class);
                break;
            case R.id.ll_bind_acount:
                startActivity(null, BindThreeActivity.class);
                break;

        }
    }
}
