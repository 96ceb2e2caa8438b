/*
 * Verifies the current phone number or email before it is changed. open puts the account and its
 * type into the start bundle, onGetBundle reads them back, and init sets the title by type and
 * masks the account. Tapping the code view requests a code by phone or by email and starts the
 * code view only on success. The next button checks the typed code via msgCheck and then opens
 * BindNewPhoneActivity with the contact, code and type. The area-code label is shared: the picker
 * writes it, and both the phone code request and the check read it.
 */
package com.teltator.pwshop.ui.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.library.activity.BaseActivity;
import com.library.dto.EmptyDto;
import com.library.http.CallBack;
import com.library.utils.StringUtil;
import com.library.widget.BGButton;
import com.library.widget.CodeView;
import com.orhanobut.hawk.Hawk;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.ui.auths.LoginActivity;
import com.teltator.pwshop.ui.auths.dto.LoginDto;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：验证手机号
 */
public class VerifyPhoneNumberActivity extends BaseActivity {
    /**
     * Bundle key for the account; accountType uses a literal key instead.
     */
    private static final String EXTAR_KEY_ACCOUNT = "account";
    @BindView(R.id.tv_phone_number)
    TextView mTvPhoneNumber;
    @BindView(R.id.et_verification_code)
    EditText mEtVerificationCode;
    @BindView(R.id.cv_code)
    CodeView mCvCode;
    @BindView(R.id.btn_next)
    BGButton mBtnNext;

    /**
     * 手机号或者邮箱
     */
    private String account;
    /**
     * 账号类型：4 手机，其他 邮箱
     */
    private Integer accountType;

    @BindView(R.id.tv_phone_label)
    TextView tvPhoneLabel;
    @BindView(R.id.layout_invisit)
    LinearLayout layoutInvisit;

    /**
     * putInt unboxes accountType, so a null type throws here.
     */
    public static void open(BaseActivity context, String phone, Integer accountType) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTAR_KEY_ACCOUNT, phone);
        bundle.putInt("accountType", accountType);
        context.startActivity(bundle, VerifyPhoneNumberActivity.class);
    }


    @Override
    protected int getViewId() {
        return R.layout.activity_verify_phone_number;
    }

    @Override
    protected void onGetBundle(Bundle savedInstanceState) {
        // Missing values fall back to an empty account and type 4, which the rest of the class
        // treats as phone.
        account = savedInstanceState.getString("account", "");
        accountType = savedInstanceState.getInt("accountType", 4);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The Integer is unboxed against the int literal, so this is a numeric comparison, not a
        // reference one.
        if (accountType == 4) {
            setTitle(getString(R.string.verify_phone_number));
        } else {
            setTitle(getString(R.string.verify_email));
        }
        mTvPhoneNumber.setText(StringUtil.phone4Unknown(account));
        // Next starts in the same style checkEnterStatus sets for an empty code; the watcher below
        // keeps it in step with the code box.
        mBtnNext.setUnClickStyle(false);
        mEtVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Re-checks after every edit without a toast, so clearing the box puts the button
                // back into the empty-code style.
                checkEnterStatus(false);
            }
        });
        layoutInvisit.setVisibility(View.GONE);
    }

    @OnClick({R.id.btn_next, R.id.cv_code, R.id.ll_phone_label})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Passing true makes an empty code show a toast as well as restyle the button.
                if (checkEnterStatus(true)) {
                    doCheckOld();
                }
                break;
            case R.id.cv_code:
                // Type 4 sends a phone code; any other value takes the email route.
                if (accountType == 4) {
                    sencPhoneCode(account);
                } else {
                    sencEmailCode(account);
                }
                break;
            case R.id.ll_phone_label:
                showPickup();
                break;

        }
    }

    private void sencPhoneCode(String phone) {
        // The area code currently shown in the label is sent with the number, so the picker choice
        // must be made before tapping the code view.
        Api.AUTH_API.getCode(tvPhoneLabel.getText().toString(), phone, 2).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto result) {
                mCvCode.start();
            }

            @Override
            public void fail(int code, String msg) {
                showStatusMsg(code, msg, LoginActivity.class);
            }
        });
    }

    private void sencEmailCode(String email) {
        Api.AUTH_API.getCodeEmail(email, 2).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto result) {
                mCvCode.start();
            }

            @Override
            public void fail(int code, String msg) {
                showStatusMsg(code, msg, LoginActivity.class);
            }
        });
    }

    private void showPickup() {
        // Each entry is a region name followed by "+" and its calling code.
        List<String> selectData = new ArrayList();
        selectData.add("中国大陆+86");
        selectData.add("中国香港+852");
        selectData.add("中国澳门+853");
        selectData.add("中国台湾+886");
        selectData.add("阿联酋+971");
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String area = selectData.get(options1);
                // Keeps the part after "+", so picking the second entry sets the label to +852.
                tvPhoneLabel.setText("+" + area.split("\\+")[1]);
            }
        }).build();
        optionsPickerView.setPicker(selectData);
        optionsPickerView.show();
    }

    /**
     * Returns whether a code has been typed and sets the next button's style to match; showTip
     * only decides whether a toast is shown.
     */
    private boolean checkEnterStatus(boolean showTip) {
        if (StringUtil.isEmpty(mEtVerificationCode.getText().toString())) {
            if (showTip)
                showToast(getString(R.string.please_enter_verification_code));
            mBtnNext.setUnClickStyle(false);
            return false;
        }
        mBtnNext.setUnClickStyle(true);
        return true;
    }

    private void doCheckOld() {
        final String code = mEtVerificationCode.getText().toString();
        if (StringUtil.isEmpty(code)) {
            showToast(getString(R.string.please_enter_verification_code));
            return;
        }
        // The contact sent for checking comes from the stored login account, not from the bundle's
        // account. Only the field matching accountType is filled; the other stays null, and Hawk
        // must hold the account or this throws.
        LoginDto account = Hawk.get("login_account");
        String mobile = null;
        String email = null;
        if (accountType == 4) {
            mobile = account.mobile;
        } else {
            email = account.email;
        }
        // Final copies so the callback below can read them.
        final String finalEmail = email;
        final String finalMobile = mobile;
        Api.AUTH_API.msgCheck(tvPhoneLabel.getText().toString(), mobile, email, code).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto result) {
                Bundle bundle = new Bundle();
                bundle.putString("email", finalEmail);
                bundle.putString("mobile", finalMobile);
                // This code is the typed verification code; in fail below, the parameter of the
                // same name is the error code.
                bundle.putString("code", code);
                bundle.putInt("accountType", VerifyPhoneNumberActivity.this.accountType);
                // Both keys are always put, and one of email or mobile is null depending on the
                // type.
                startActivity(bundle, BindNewPhoneActivity.class);
            }

            @Override
            public void fail(int code, String msg) {
                showStatusMsg(code, msg, LoginActivity.class);
            }
        });
    }
}
