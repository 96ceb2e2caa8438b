/*
 * Verifies a phone number or an email address with a server-sent code and links it to an external
 * account id that open() passes in. open() puts the id, accountType and peType into a bundle,
 * onGetBundle reads them back, and init sets up the Next button's style watcher. The user requests
 * a code with cv_code and taps Next. checkEnterStatus gates the request, and doCheckOld sends
 * checkAccount. Result 1 or error 50777 continues to SetPasswordActivity in "register" mode,
 * result 2 logs in and opens MainActivity, and any other result shows a toast. Every request
 * includes the country prefix currently shown in tvPhoneLabel.
 */
package com.teltator.pwshop.ui.auths;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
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
import com.teltator.pwshop.base.AppApplaction;
import com.teltator.pwshop.ui.MainActivity;
import com.teltator.pwshop.ui.auths.dto.OpenLoginDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class BindAcountActivity extends BaseActivity {

    /**
     * Bundle key for the account id. The other two extras use the literal keys "accountType" and
     * "peType".
     */
    private static final String EXTAR_KEY_ACCOUNT = "openId";
    @BindView(R.id.cv_code)
    CodeView mCvCode;
    @BindView(R.id.et_verification_code)
    EditText mEtVerificationCode;

    @BindView(R.id.btn_next)
    BGButton mBtnNext;
    @BindView(R.id.tv_phone_label)
    TextView tvPhoneLabel;
    @BindView(R.id.et_invite_code)
    EditText etInviteCode;
    @BindView(R.id.tv_phone_number)
    EditText mTvPhoneNumber;
    private String account;
    /**
     * Both are filled by getInt in onGetBundle. doCheckOld unboxes peType when it compares it with
     * 4.
     */
    private Integer accountType;
    private Integer peType;

    /**
     * putInt unboxes accountType and peType, so passing null for either throws a
     * NullPointerException here.
     */
    public static void open(BaseActivity baseActivity, String openId, Integer accountType, Integer peType) {
        Bundle mBundle = new Bundle();
        mBundle.putString(EXTAR_KEY_ACCOUNT, openId);
        mBundle.putInt("accountType", accountType);
        mBundle.putInt("peType", peType);
        baseActivity.startActivity(mBundle, BindAcountActivity.class);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Defaults are an empty account, accountType 1 and peType 4. With peType 4, doCheckOld
        // treats the input field as a mobile number.
        account = bundle.getString(EXTAR_KEY_ACCOUNT, "");
        accountType = bundle.getInt("accountType", 1);
        peType = bundle.getInt("peType", 4);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_verify_phone_number;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.verify_phone_number));
        // The same field holds an email address when peType is not 4. Only its keyboard type is
        // set here.
        mTvPhoneNumber.setInputType(InputType.TYPE_CLASS_PHONE);
        // Next starts in the unclickable style. The watcher below is attached only to the code
        // field, so editing the number does not restyle the button.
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
                // false restyles the button without showing a toast on every keystroke.
                checkEnterStatus(false);
            }
        };
        mEtVerificationCode.addTextChangedListener(textWatcher);
    }

    @OnClick({R.id.cv_code, R.id.btn_next, R.id.ll_phone_label})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cv_code:
                // The number is sent as typed, with no format check, alongside the prefix taken
                // from tvPhoneLabel.
                sencPhoneCode(mTvPhoneNumber.getText().toString());
                break;
            case R.id.btn_next:
                // true makes an empty code show a toast before the request is blocked.
                if (checkEnterStatus(true)) {
                    doCheckOld();
                }
                break;
            case R.id.ll_phone_label:
                showPickup();
                break;
        }
    }

    private void showPickup() {
        // The list is rebuilt on each open. Each entry is a region name followed by '+' and a
        // dialling code.
        List<String> selectData = new ArrayList<>();
        selectData.add("中国大陆+86");
        selectData.add("中国香港+852");
        selectData.add("中国澳门+853");
        selectData.add("中国台湾+886");
        selectData.add("阿联酋+971");
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
            String s = selectData.get(options1);
            // The split is on a literal '+', which is escaped for the regex, and index 1 keeps the
            // digits. For example, the entry ending in "+852" yields "852", and the label becomes
            // "+852".
            tvPhoneLabel.setText("+" + s.split("\\+")[1]);
        }).build();
        pvNoLinkOptions.setPicker(selectData);
        pvNoLinkOptions.show();
    }

    private void sencPhoneCode(String phone) {
        // The third argument is the code type sent to the server. This screen sends 6, and
        // ForgetPasswordActivity sends 2.
        Api.AUTH_API.getCode(tvPhoneLabel.getText().toString(), phone, 6).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto bean) {
                // mCvCode.start() runs only after the server accepts the request.
                mCvCode.start();
            }

            @Override
            public void fail(int code, String message) {
                // showStatusMsg handles the failure and receives LoginActivity as its target
                // class.
                showStatusMsg(code, message, LoginActivity.class);
            }
        });
    }

    /**
     * Returns whether a code has been typed and sets the Next style to match. The phone or email
     * field is not checked here.
     */
    private boolean checkEnterStatus(boolean showTips) {
        String authCode = mEtVerificationCode.getText().toString();
        if (StringUtil.isEmpty(authCode)) {
            if (showTips) {
                showToast(getString(R.string.please_enter_verification_code));
            }
            mBtnNext.setUnClickStyle(false);
            return false;
        }
        mBtnNext.setUnClickStyle(true);
        return true;
    }


    /**
     * 核查手机号是否已存在
     */
    private void doCheckOld() {
        // The empty-code check is repeated so that this method refuses to send even when it is
        // called directly.
        String authCode = mEtVerificationCode.getText().toString();
        if (StringUtil.isEmpty(authCode)) {
            showToast(getString(R.string.please_enter_verification_code));
            return;
        }
        String mobile;
        String email;
        // peType 4 sends the field as the mobile number with a null email. Any other value sends
        // it as the email with a null mobile.
        if (peType == 4) {
            mobile = mTvPhoneNumber.getText().toString();
            email = null;
        } else {
            mobile = null;
            email = mTvPhoneNumber.getText().toString();
        }
        // mobile, email and authCode are effectively final, so both callbacks reuse the exact
        // values that were sent.
        Api.AUTH_API.checkAccount(tvPhoneLabel.getText().toString(), mobile, email, account, authCode, accountType).enqueue(new CallBack<OpenLoginDto>() {
            @Override
            public void success(OpenLoginDto bean) {
                dismissLoading();
                // 未注册过 
                if (bean.result == 1) {
                    // The invite code and the current prefix are read from the views at the moment
                    // the response arrives.
                    SetPasswordActivity.open(BindAcountActivity.this, mobile, email, authCode, "register", account, accountType, tvPhoneLabel.getText().toString(), etInviteCode.getText().toString());
                } else if (bean.result == 2) { // 注册过，直接登录
                    // Order matters here: log in, note that finish() only schedules teardown so
                    // later calls still run, store areaCode under "distCode", set the push alias,
                    // then start MainActivity.
                    AppApplaction.login(bean.member);
                    finish();
                    Hawk.put("distCode", bean.member.areaCode);
                    bindThree("userId_" + bean.member.userIds);
                    Bundle mBundle = new Bundle();
                    Intent intent = new Intent(BindAcountActivity.this, MainActivity.class);
                    intent.putExtras(mBundle);
                    // Used together, CLEAR_TOP and SINGLE_TOP reuse an existing MainActivity in
                    // the task and drop the activities above it instead of stacking a new one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    showToast(R.string.has_bind);
                }
            }

            @Override
            public void fail(int code, String message) {
                // Error 50777 follows the same register path as result 1. Every other failure goes
                // to showStatusMsg.
                if (code == 50777) {
                    SetPasswordActivity.open(BindAcountActivity.this, mobile, email, authCode, "register", account, accountType, tvPhoneLabel.getText().toString(), etInviteCode.getText().toString());
                    return;
                }
                showStatusMsg(code, message, LoginActivity.class);
            }
        });
    }

    /**
     * Sets the given string (e.g. "userId_" plus the ids) as the JPush alias with null tags. The
     * callback ignores the result.
     */
    private void bindThree(String id) {
        JPushInterface.setAliasAndTags(getApplicationContext(), id, null, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {

            }
        });
    }
}
