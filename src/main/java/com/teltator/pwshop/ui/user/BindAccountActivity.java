/*
 * Binds a phone number or e-mail address to the signed-in user using a verification code. The
 * account type passed to open picks the keyboard, the format check and the code-sending call. The
 * code button sends a code through AUTH_API and starts the countdown on success. The complete
 * button sends the account and code through bindUser. The phone prefix shown in tvPhoneLabel is
 * chosen from a picker and is sent with both the code request and the bind request.
 */
package com.teltator.pwshop.ui.user;

import android.os.Bundle;
import android.text.InputType;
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
import com.library.utils.CheckUtil;
import com.library.utils.StringUtil;
import com.library.widget.BGButton;
import com.library.widget.CodeView;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.ui.auths.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class BindAccountActivity extends BaseActivity {

    @BindView(R.id.tv_phone_label)
    TextView tvPhoneLabel;
    @BindView(R.id.et_account)
    EditText mEtAccount;
    @BindView(R.id.et_verification_code)
    EditText mEtVerificationCode;
    @BindView(R.id.cv_code)
    CodeView mCvCode;
    @BindView(R.id.btn_complete)
    BGButton mBtnComplete;

    /**
     * The key string is spelled "acountType", and open and onGetBundle must both use this
     * constant.
     */
    private static final String EXTRA_KEY_ACCOUNT = "acountType";

    // 4 = phone, otherwise e-mail
    private Integer accountType;

    /**
     * acountType must not be null, because putInt unboxes it.
     */
    public static void open(BaseActivity xbaseActivity, Integer acountType) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_KEY_ACCOUNT, acountType);
        xbaseActivity.startActivity(bundle, BindAccountActivity.class);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Falls back to 4, phone mode, only when the extra is missing.
        accountType = bundle.getInt(EXTRA_KEY_ACCOUNT, 4);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.bind_account));

        if (accountType == 4) {
            mEtAccount.setInputType(InputType.TYPE_CLASS_PHONE);
        } else {
            mEtAccount.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }
        mTvRight.setText(R.string.next);
        // The right title button is labelled but kept hidden; the layout button completes the
        // flow.
        mTvRight.setVisibility(View.GONE);
    }


    @OnClick({R.id.cv_code, R.id.btn_complete, R.id.ll_phone_label})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cv_code:
                if (accountType == 4) {
                    String phone = mEtAccount.getText().toString();
                    // The phone number is checked together with the dialing prefix currently in
                    // the label.
                    if (!CheckUtil.checkPhone(tvPhoneLabel.getText().toString(), phone)) {
                        showToast(getString(R.string.please_enter_the_correct_phone_number));
                        return;
                    }
                    sencPhoneCode(phone);
                } else {
                    String email = mEtAccount.getText().toString();
                    if (!CheckUtil.checkEmail(email)) {
                        showToast(getString(R.string.please_enter_the_correct_email));
                        return;
                    }
                    sencEmailCode(email);
                }
                break;
            case R.id.btn_complete:
                // Only the field for the current type is filled; the other stays null and both are
                // passed on.
                String phone = null;
                String email = null;
                if (accountType == 4) {
                    phone = mEtAccount.getText().toString();
                } else {
                    email = mEtAccount.getText().toString();
                }
                String code = mEtVerificationCode.getText().toString();
                if (StringUtil.isEmpty(code)) {
                    showToast(getString(R.string.please_enter_verification_code));
                    return;
                }
                // An empty account with a code entered returns silently, with no toast.
                if (StringUtil.isEmpty(phone) && StringUtil.isEmpty(email)) {
                    return;
                }
                bindAccount(phone, email, code);
                break;
            case R.id.ll_phone_label:
                showPickup();
                break;
        }
    }

    /**
     * Each entry is a region name followed by "+code"; splitting on the escaped plus takes the
     * part after it, so an entry ending "+852" sets the label to "+852".
     */
    private void showPickup() {
        List<String> selectData = new ArrayList<>();
        selectData.add("中国大陆+86");
        selectData.add("中国香港+852");
        selectData.add("中国澳门+853");
        selectData.add("中国台湾+886");
        selectData.add("阿联酋+971");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String s = selectData.get(options1);
                tvPhoneLabel.setText("+" + s.split("\\+")[1]);
            }
        }).build();
        pvOptions.setPicker(selectData);
        pvOptions.show();
    }

    /**
     * 发送手机验证码
     *
     * @param phone
     */
    private void sencPhoneCode(String phone) {
        String phoneCode = tvPhoneLabel.getText().toString();
        Api.AUTH_API.getCode(phoneCode, phone, 1).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto emptyDto) {
                // The countdown starts only after the server accepts the request, so a failed send
                // leaves the button usable.
                mCvCode.start();
            }

            @Override
            public void fail(int status, String msg) {
                // A phone failure goes through showStatusMsg with LoginActivity, while an e-mail
                // failure only shows the message.
                showStatusMsg(status, msg, LoginActivity.class);
            }
        });
    }

    /**
     * 发送邮箱验证码
     *
     * @param email
     */
    private void sencEmailCode(String email) {
        Api.AUTH_API.getCodeEmail(email, 1).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto emptyDto) {
                mCvCode.start();
            }

            @Override
            public void fail(int status, String msg) {
                showToast(msg);
            }
        });
    }



    /**
     * 绑定账号
     *
     * @param phone
     * @param email
     * @param code
     */
    private void bindAccount(String phone, String email, String code) {
        showLoading();
        // Sends the dialing prefix and accountType together with the phone or e-mail and the code;
        // on failure the screen stays open for another try.
        Api.USER_API.bindUser(tvPhoneLabel.getText().toString(), accountType, phone, email, code,
                null, null, null,null, 0)
                .enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto emptyDto) {
                dismissLoading();
                showToast(getString(R.string.bind_phone_success));
                finish();
            }

            @Override
            public void fail(int status, String msg) {
                dismissLoading();
                showStatusMsg(status, msg, LoginActivity.class);
            }
        });
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_bind_account;
    }
}
