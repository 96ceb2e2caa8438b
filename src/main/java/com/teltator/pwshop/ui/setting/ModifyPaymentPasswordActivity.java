/*
 * Runs a three-stage keypad flow for changing the six-digit payment password: the current
 * password, which is checked with the server, then a new one, then the new one again. Each key
 * from the grid keyboard goes to a callback that edits the string for the current stage.
 * updatePasswordView then mirrors that string into six check boxes and acts once six characters
 * are present. mEnterStatus is the shared state that picks which string is edited, shown and acted
 * on, and the server callbacks advance or reset it. When both new entries match, the old and new
 * passwords are sent together in one request.
 */
package com.teltator.pwshop.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.library.activity.BaseActivity;
import com.library.dto.EmptyDto;
import com.library.http.CallBack;
import com.library.utils.StringUtil;
import com.library.widget.GridSpacingItemDecoration;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.ui.setting.adapter.KeyboardAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 修改支付密码
 */
public class ModifyPaymentPasswordActivity extends BaseActivity {
    /**
     * 输入类型
     */
    @IntDef({ENTER_TYPE_PASSWORD_OLD, ENTER_TYPE_PASSWORD_NEW, ENTER_TYPE_PASSWORD_AGAIN})
    @Retention(RetentionPolicy.SOURCE)
    @interface EnterStatus {
    }

    /**
     * Stage values held in mEnterStatus; the old-password stage is the start and the confirm stage
     * is the last before the change request.
     */
    private static final int ENTER_TYPE_PASSWORD_OLD = 0;
    private static final int ENTER_TYPE_PASSWORD_NEW = 1;
    private static final int ENTER_TYPE_PASSWORD_AGAIN = 2;

    @BindView(R.id.tv_set_new_pwd_tip)
    TextView mTvSetNewPwdTip;
    @BindView(R.id.ll_new_pwd_root)
    LinearLayout mLlNewPwdRoot;
    @BindView(R.id.rv_keyboard)
    RecyclerView mRvKeyboard;
    private KeyboardAdapter mKeyboardAdapter;

    /**
     * 输入状态
     */
    private int mEnterStatus = ENTER_TYPE_PASSWORD_OLD;

    /**
     * 旧密码
     */
    private String mOldPwd = "";

    /**
     * 新密码
     */
    private String mNewPwd = "";
    /**
     * 再次输入密码
     */
    private String mNewPwdAgain = "";

    /**
     * 六个密码输入框
     */
    private List<CheckBox> mCbPwdList = new ArrayList<>();

    @Override
    protected int getViewId() {
        return R.layout.activity_modify_payment_password;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.modify_payment_password));
        mTvSetNewPwdTip.setText(R.string.verify_original_payment_password);
        // Twelve keys laid out three per row by the grid below, giving rows 1-3, 4-6, 7-9 and then
        // c, 0, x; the callback treats "x" as delete-last and "c" as no change.
        String[] num = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "c", "0", "x"};
        List<String> numList = Arrays.asList(num);
        mRvKeyboard.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRvKeyboard.addItemDecoration(new GridSpacingItemDecoration(3, getResources().getDimensionPixelOffset(R.dimen.px10dp), true));
        mKeyboardAdapter = new KeyboardAdapter(mContext, numList);
        mRvKeyboard.setAdapter(mKeyboardAdapter);

        // Exactly six boxes are added, each registered in mCbPwdList by getPasswordItemView;
        // updatePasswordView indexes boxes 0 to 5, so this count must match the six-character cap.
        for (int i = 0; i < 6; i++) {
            View inflate = getPasswordItemView();
            mLlNewPwdRoot.addView(inflate);
        }

        mKeyboardAdapter.setCallBack(new KeyboardAdapter.CallBack() {
            @Override
            public void getNumber(String number) {
                // Each stage edits only its own string by the same rules: "x" drops the last
                // character and does nothing when empty, "c" changes nothing, and any other key is
                // appended unless six characters are already there, so "12" then "x" gives "1" and
                // "123456" ignores a further "7"; the early returns skip the refresh.
                switch (mEnterStatus) {
                    case ENTER_TYPE_PASSWORD_OLD:
                        if ("x".equals(number)) {
                            if (StringUtil.isEmpty(mOldPwd)) {
                                return;
                            }
                            mOldPwd = mOldPwd.substring(0, mOldPwd.length() - 1);
                        } else if (!"c".equals(number)) {
                            if (mOldPwd.length() == 6) {
                                return;
                            }
                            mOldPwd = mOldPwd + number;
                        }
                        break;
                    case ENTER_TYPE_PASSWORD_NEW:
                        if ("x".equals(number)) {
                            if (StringUtil.isEmpty(mNewPwd)) {
                                return;
                            }
                            mNewPwd = mNewPwd.substring(0, mNewPwd.length() - 1);
                        } else if (!"c".equals(number)) {
                            if (mNewPwd.length() == 6) {
                                return;
                            }
                            mNewPwd = mNewPwd + number;
                        }
                        break;
                    case ENTER_TYPE_PASSWORD_AGAIN:
                        if ("x".equals(number)) {
                            if (StringUtil.isEmpty(mNewPwdAgain)) {
                                return;
                            }
                            mNewPwdAgain = mNewPwdAgain.substring(0, mNewPwdAgain.length() - 1);
                        } else if (!"c".equals(number)) {
                            if (mNewPwdAgain.length() == 6) {
                                return;
                            }
                            mNewPwdAgain = mNewPwdAgain + number;
                        }
                        break;
                }

                // Refreshing after every accepted key is what triggers the stage change once the
                // sixth character arrives.
                updatePasswordView();

            }
        });

    }

    /**
     * 根据当前输入状态更新界面输入框
     */
    private void updatePasswordView() {
        // Pads the current stage's characters to six entries so every box gets a value; for
        // example "12" becomes ["1","2","","","",""], ticking the first two boxes and clearing the
        // other four.
        List<String> stringList = new ArrayList<>();
        char[] chars;
        switch (mEnterStatus) {
            case ENTER_TYPE_PASSWORD_OLD:
                chars = mOldPwd.toCharArray();
                break;
            case ENTER_TYPE_PASSWORD_NEW:
                chars = mNewPwd.toCharArray();
                break;
            case ENTER_TYPE_PASSWORD_AGAIN:
                chars = mNewPwdAgain.toCharArray();
                break;
            default:
                chars = mOldPwd.toCharArray();
                break;
        }
        for (char c : chars) {
            stringList.add(String.valueOf(c));
        }
        if (stringList.size() < 6) {
            for (int i = stringList.size(); i < 6; i++) {
                stringList.add("");
            }
        }
        for (int i = 0; i < stringList.size(); i++) {
            mCbPwdList.get(i).setChecked(!StringUtil.isEmpty(stringList.get(i)));
        }
        // Only a full six-character entry moves the flow on; shorter entries just update the
        // boxes.
        if (chars.length == 6) {
            switch (mEnterStatus) {
                case ENTER_TYPE_PASSWORD_OLD://输入原密码
                    checkMsgCode(new String(chars));
                    break;
                case ENTER_TYPE_PASSWORD_NEW://设置新密码
                    // Switching stage and clearing the confirm string before the recursive call
                    // shows six empty boxes; that call sees zero characters, so it does not
                    // recurse again.
                    mEnterStatus = ENTER_TYPE_PASSWORD_AGAIN;
                    mTvSetNewPwdTip.setText(R.string.confirm_password);
                    mNewPwdAgain = "";
                    updatePasswordView();
                    break;
                case ENTER_TYPE_PASSWORD_AGAIN://再次输入新密码
                    // On a mismatch both new strings are cleared and the flow goes back to
                    // entering the new password, while the verified old password is kept.
                    if (mNewPwdAgain.equals(mNewPwd)) {
                        doUpdatePass(mOldPwd, mNewPwd);
                    } else {
                        showToast(getString(R.string.payment_pwd_enter_not_equals));
                        mEnterStatus = ENTER_TYPE_PASSWORD_NEW;
                        mTvSetNewPwdTip.setText(R.string.set_new_password);
                        mNewPwd = "";
                        mNewPwdAgain = "";
                        updatePasswordView();
                    }
                    break;
            }
        }

    }

    /**
     * The stage stays on the old password until the server replies, so the reply alone decides
     * whether the flow moves on.
     */
    private void checkMsgCode(String oldPwd) {
        showLoading();
        Api.USER_API.validOldPassword(oldPwd).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto dto) {
                dismissLoading();
                // On success the stage moves to the new password with an empty entry, so the next
                // key fills the first box.
                mEnterStatus = ENTER_TYPE_PASSWORD_NEW;
                mTvSetNewPwdTip.setText(R.string.set_new_password);
                mNewPwd = "";
                updatePasswordView();
            }

            @Override
            public void fail(int errCode, String errMsg) {
                dismissLoading();
                showToast(errMsg);
                // On failure the old entry is cleared so the user can retype it from the first box
                // while staying in the same stage.
                mOldPwd = "";
                updatePasswordView();
                mTvSetNewPwdTip.setText(R.string.reset_password);
            }
        });
    }

    @NonNull
    private View getPasswordItemView() {
        // Inflated against the row but not attached, so init adds it itself; boxes are stored in
        // the order they appear on screen.
        View inflate = getLayoutInflater().inflate(R.layout.item_setup_payment_pwd, mLlNewPwdRoot, false);
        CheckBox cb = inflate.findViewById(R.id.cb_pwd);
        mCbPwdList.add(cb);
        return inflate;
    }

    /**
     * 修改支付密码
     */
    private void doUpdatePass(String oldPwd, String newPwd) {
        showLoading();
        // On success it opens the result screen with a success message and closes this one; on
        // failure it only shows a generic error, leaving the entered strings as they are.
        Api.USER_API.modifyPayPwd(oldPwd, newPwd).enqueue(new CallBack<List<EmptyDto>>() {
            @Override
            public void success(List<EmptyDto> result) {
                dismissLoading();
                SetUpPaymentPasswordSuccessActivity.open(mContext, getString(R.string.successfully_modified_payment_password));
                finishSimple();
            }

            @Override
            public void fail(int errCode, String errMsg) {
                dismissLoading();
                showToast(R.string.error);
            }
        });
    }

}
