/*
 * Shows the account's bound phone number or email and starts the change flow. open packs the
 * account string and type into the launch bundle, and onGetBundle reads them back. init picks the
 * title and button text by type and shows the account through StringUtil.phone4Unknown. The change
 * button passes both values on to VerifyPhoneNumberActivity.
 */
package com.teltator.pwshop.ui.user;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.activity.BaseActivity;
import com.library.utils.StringUtil;
import com.library.widget.BGButton;
import com.teltator.pwshop.R;

/**
 * 绑定手机号
 */
public class BindPhoneActivity extends BaseActivity {
    @BindView(R.id.btn_change_phone)
    BGButton btnChangePhone;
    private static final String EXTAR_KEY_ACCOUNT = "account";
    @BindView(R.id.tv_phone_number)
    TextView mTvPhoneNumber;
    private String mAccount;
    private Integer accountType;//账号类型 4手机登录 其余为邮箱

    public static void open(BaseActivity baseActivity, String account, Integer accountType) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTAR_KEY_ACCOUNT, account);
        bundle.putInt("accountType", accountType);
        baseActivity.startActivity(bundle, BindPhoneActivity.class);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // A missing account falls back to an empty string, and a missing type falls back to 4, the
        // phone mode.
        mAccount = bundle.getString(EXTAR_KEY_ACCOUNT, "");
        accountType = bundle.getInt("accountType", 4);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Unboxes accountType, and any value other than 4 is treated as email.
        if (accountType == 4) {
            setTitle(getString(R.string.bind_phone));
            btnChangePhone.setText(R.string.change_phone);
        } else {
            setTitle(getString(R.string.bind_email));
            btnChangePhone.setText(R.string.change_email);
        }
        mTvPhoneNumber.setText(StringUtil.phone4Unknown(mAccount));
    }

    @OnClick(R.id.btn_change_phone)
    public void onViewClicked() {
        VerifyPhoneNumberActivity.open(mContext, mAccount, accountType);
    }

}
