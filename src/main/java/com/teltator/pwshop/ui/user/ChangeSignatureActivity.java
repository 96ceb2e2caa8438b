/*
 * Edits the user's signature. The current text arrives under EXTAR_KEY_SIGNATURE and prefills the
 * field with the cursor at its end. A live counter shows the typed length against 300. The
 * title-bar "complete" action rejects empty input and otherwise sends an update carrying only the
 * signature, finishing with a result on success.
 */
package com.teltator.pwshop.ui.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.library.activity.BaseActivity;
import com.library.dto.EmptyDto;
import com.library.http.CallBack;
import com.library.utils.StringUtil;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.ui.auths.LoginActivity;

/**
 * 更改个性签名
 */
public class ChangeSignatureActivity extends BaseActivity {


    /**
     * The same key is used to write the extra in open and to read it in onGetBundle.
     */
    public static final String EXTAR_KEY_SIGNATURE = "signature";
    @BindView(R.id.et_signature)
    EditText mEtSignature;
    @BindView(R.id.tv_count)
    TextView mTvCount;

    /**
     * Stays "" when no extra is present, because getString falls back to the given default, so the
     * setSelection call in init stays in range.
     */
    private String mSignature = "";

    public static void open(BaseActivity activity, String signature) {
        Bundle bundle = new Bundle();
        bundle.putString(ChangeSignatureActivity.EXTAR_KEY_SIGNATURE, signature);
        activity.startActivity(bundle, ChangeSignatureActivity.class);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_change_signature;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        mSignature = bundle.getString(EXTAR_KEY_SIGNATURE, "");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.title_signature));
        mTvRight.setText(R.string.complete);
        mTvRight.setVisibility(View.VISIBLE);
        // Registered before the prefill, so the counter is also set for the initial text; for
        // example, a 12-character signature shows "12/300". The counter only displays the length
        // and does not limit it.
        mEtSignature.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mTvCount.setText(String.format("%s/300", charSequence.toString().length()));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mEtSignature.setText(mSignature);
        // Places the cursor after the prefilled text.
        mEtSignature.setSelection(mSignature.length());
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String signature = mEtSignature.getText().toString();
                // Empty input shows the field's hint as the toast and sends nothing.
                if (StringUtil.isEmpty(signature)) {
                    showToast(mEtSignature.getHint().toString());
                    return;
                }
                updateProfile(signature);
            }
        });
    }

    /**
     * Sends only the signature, as the fifth argument, with the other arguments null. Success
     * calls finishResult. Failure goes to showStatusMsg with LoginActivity.class, and the screen
     * stays open.
     */
    private void updateProfile(String sign) {
        showLoading();
        Api.USER_API.updateProfile(null, null, null, null, sign, null).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto dto) {
                dismissLoading();
                showToast(getString(R.string.update_success));
                finishResult();
            }

            @Override
            public void fail(int code, String desc) {
                dismissLoading();
                showStatusMsg(code, desc, LoginActivity.class);
            }
        });
    }

}
