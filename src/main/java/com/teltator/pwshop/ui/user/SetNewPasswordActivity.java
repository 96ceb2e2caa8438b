/*
 * Lets the user type a new password twice. On the complete button, it checks both fields in order:
 * the first is not empty, the second is not empty, they are equal, and the password is letters and
 * digits per isDigitalAndAlphabet. The first failing check shows its toast and stops. When all
 * pass, a success toast shows and the screen closes.
 */
package com.teltator.pwshop.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.activity.BaseActivity;
import com.library.utils.StringUtil;
import com.teltator.pwshop.R;

public class SetNewPasswordActivity extends BaseActivity {

    @BindView(R.id.btn_right)
    Button mBtnRight;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.et_password_again)
    EditText mEtPasswordAgain;

    @Override
    protected int getViewId() {
        return R.layout.activity_set_new_password_b;
    }

    @Override
    protected void onGetBundle(Bundle savedInstanceState) {
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The shared right-hand title button is reused as the complete button, so it is made
        // visible here.
        setTitle(getString(R.string.set_new_password));
        mBtnRight.setText(R.string.complete);
        mBtnRight.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_right)
    public void onViewClicked() {
        String pwd = mEtPassword.getText().toString();
        String pwdAgain = mEtPasswordAgain.getText().toString();
        if (StringUtil.isEmpty(pwd)) {
            showToast(getString(R.string.please_enter_password));
            return;
        }
        if (StringUtil.isEmpty(pwdAgain)) {
            showToast(getString(R.string.please_enter_your_password_again));
            return;
        }
        // Equality is checked before format, so entries that differ report the mismatch even if
        // both are also badly formatted.
        if (!pwd.equals(pwdAgain)) {
            showToast(getString(R.string.inconsistent_password_input_twice));
            return;
        }
        if (!StringUtil.isDigitalAndAlphabet(pwd)) {
            showToast(getString(R.string.wrong_password_format));
            return;
        }
        showToast("修改成功");
        finish();
    }
}
