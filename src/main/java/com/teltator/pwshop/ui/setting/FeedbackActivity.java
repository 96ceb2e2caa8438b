/*
 * Sends feedback text through USER_API.feedback. On submit the text is trimmed, and an empty
 * result stops with a toast; otherwise a loading view shows until the call returns. Success shows
 * a toast and closes the screen. Failure leaves the screen open with the text still in the box.
 */
package com.teltator.pwshop.ui.setting;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.activity.BaseActivity;
import com.library.dto.EmptyDto;
import com.library.http.CallBack;
import com.library.utils.StringUtil;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.ui.auths.LoginActivity;

/**
 * 意见反馈：sends the typed text to the server and closes on success.
 */
public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.et_feedback_content)
    EditText mEtContent;

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.feedback));
    }

    @OnClick(R.id.btn_feedback_submit)
    public void onViewClicked() {
        // Trimmed so that input of only spaces counts as empty, e.g. three spaces become "".
        String content = mEtContent.getText().toString().trim();
        // An empty box shows its own hint as the prompt.
        if (StringUtil.isEmpty(content)) {
            showToast(mEtContent.getHint().toString());
            return;
        }
        // Shown before enqueue; both callbacks dismiss it.
        showLoading();
        Api.USER_API.feedback(content).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto data) {
                dismissLoading();
                showToast(getString(R.string.feedback_success));
                finish();
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoading();
                // The screen and the typed text stay, so submit can be pressed again.
                showToast(code, msg, LoginActivity.class);
            }
        });
    }
}
