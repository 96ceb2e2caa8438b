/*
 * Edits the user's nickname. The current value arrives in the bundle and prefills the field, and a
 * clear button is shown only while the field has text. The title-bar "complete" action validates
 * the input and sends an update that carries only the nickname. On success the screen finishes
 * with a result.
 */
package com.teltator.pwshop.ui.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.activity.BaseActivity;
import com.library.dto.EmptyDto;
import com.library.http.CallBack;
import com.library.utils.CheckUtil;
import com.library.utils.StringUtil;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.ui.auths.LoginActivity;

public class ChangeNickNameActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.ibtn_clear)
    ImageButton mIbtnClear;

    private String nickname;

    @Override
    protected int getViewId() {
        return R.layout.activity_change_nick_name;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // The current nickname comes under the "content" key, and a missing key leaves the field
        // empty.
        nickname = bundle.getString("content", "");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.nick_name));
        //完成
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText(R.string.complete);
        mEtName.setText(nickname);
        // Registered after the prefill, so it reacts only to later edits. It shows the clear
        // button while there is text and makes it INVISIBLE, keeping its space, when the field is
        // empty.
        mEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (StringUtil.isEmpty(charSequence.toString())) {
                    mIbtnClear.setVisibility(View.INVISIBLE);
                } else {
                    mIbtnClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Checks run in order. Empty input shows the field's hint as the toast and stops. Next,
        // CheckUtil.checkLength with 2 must pass, or nick_length_toast is shown. Only then is the
        // request sent.
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = mEtName.getText().toString();
                if (StringUtil.isEmpty(name)) {
                    showToast(mEtName.getHint().toString());
                    return;
                }
                if (!CheckUtil.checkLength(name, 2)) {
                    showToast(R.string.nick_length_toast);
                    return;
                }

                updateProfile(name);
            }
        });
    }

    /**
     * Sends only the nickname, with the other five profile arguments null. Success dismisses
     * loading and calls finishResult. Failure dismisses loading and passes the code and message to
     * showToast with LoginActivity.class, and the screen stays open for another try.
     */
    private void updateProfile(String nickname) {
        showLoading();
        Api.USER_API.updateProfile(nickname, null, null, null, null, null).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto dto) {
                dismissLoading();
                showToast(getString(R.string.update_success));
                finishResult();
            }

            @Override
            public void fail(int code, String desc) {
                dismissLoading();
                showToast(code, desc, LoginActivity.class);
            }
        });
    }

    @OnClick(R.id.ibtn_clear)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibtn_clear:
                // Setting the text to "" fires the watcher, which hides the clear button.
                mEtName.setText("");
                break;
        }
    }

}
