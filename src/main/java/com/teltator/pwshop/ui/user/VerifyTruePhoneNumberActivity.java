/*
 * Second step of real-name verification: shows the masked phone and area code passed from
 * VerifyTrueNameActivity, sends an SMS code on request, and submits the name, ID number, photo
 * results, phone, code and area code together. A text watcher keeps the next button's style in
 * line with whether a code has been typed, and the button click validates again before the
 * request. On success it sets OrderSettlementActivity.isTrue and finishes with a result, which
 * VerifyTrueNameActivity takes as its cue to close.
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
import com.teltator.pwshop.ui.cart.OrderSettlementActivity;

/**
 * desc: 验证手机号
 */
public class VerifyTruePhoneNumberActivity extends BaseActivity {

  @BindView(R.id.tv_phone_number)
  TextView mTvPhoneNumber;
  @BindView(R.id.cv_code)
  CodeView mCvCode;
  @BindView(R.id.et_verification_code)
  EditText mEtVerificationCode;
  @BindView(R.id.btn_next)
  BGButton mBtnNext;

  private String phone;
  private String name;
  private String idcard;
  private String areaCode;
  private String idfront;
  private String idbaken;
  private Integer accountType;
  @BindView(R.id.tv_phone_label)
  TextView tvPhoneLabel;
  @BindView(R.id.layout_invisit)
  LinearLayout layoutInvisit;

  /**
   * Keys match the bundle built by VerifyTrueNameActivity, and a missing key becomes an empty
   * string.
   */
  @Override
  protected void onGetBundle(Bundle bundle) {
    name = bundle.getString("name", "");
    idcard = bundle.getString("idcard", "");
    phone = bundle.getString("phone", "");
    idfront = bundle.getString("idfront", "");
    idbaken = bundle.getString("idbaken", "");
    areaCode = bundle.getString("areaCode", "");
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    setTitle(getString(R.string.verify_phone_number));

    tvPhoneLabel.setText(areaCode);
    mTvPhoneNumber.setText(StringUtil.phone4Unknown(phone));
    // Starts with the style flag false because the code field is still empty.
    mBtnNext.setUnClickStyle(false);

    layoutInvisit.setVisibility(View.GONE);
    TextWatcher textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Runs on every edit without toasts, only to switch the button style.
        checkEnterStatus(false);
      }
    };
    mEtVerificationCode.addTextChangedListener(textWatcher);
  }

  @Override
  protected int getViewId() {
    return R.layout.activity_verify_phone_number;
  }

  @OnClick({R.id.cv_code, R.id.btn_next, R.id.ll_phone_label})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.cv_code:
        // The phone comes from the previous screen and is not editable here, so a failed check can
        // only show the toast.
        if (!CheckUtil.checkPhone(areaCode,phone)) {
          showToast(getString(R.string.please_enter_the_correct_phone_number));
          return;
        }
        sencPhoneCode(phone);
        break;
      case R.id.btn_next:
        if (checkEnterStatus(true)) {
          doCheckOld();
        }
        break;
    }
  }

  private void sencPhoneCode(final String phone) {
    // 4 is the code-type argument sent to the API; on success the CodeView is started, and on
    // failure only the server message is shown.
    Api.AUTH_API.getCode(areaCode,phone, 4).enqueue(new CallBack<EmptyDto>() {
      @Override
      public void success(EmptyDto openaudit) {
        mCvCode.start();
      }

      @Override
      public void fail(int code, String msg) {
        showToast(msg);
      }
    });
  }

  /**
   * Sets the style flag false and returns false when the code field is empty, otherwise sets it
   * true and returns true; tips only decides whether a toast appears.
   */
  private boolean checkEnterStatus(boolean tips) {
    if (StringUtil.isEmpty(mEtVerificationCode.getText().toString())) {
      if (tips) {
        showToast(getString(R.string.please_enter_verification_code));
      }
      mBtnNext.setUnClickStyle(false);
      return false;
    } else {
      mBtnNext.setUnClickStyle(true);
    }
    return true;
  }

  private void doCheckOld() {
    String code = mEtVerificationCode.getText().toString();
    // The empty check is repeated so the request is never sent without a code, whoever calls this
    // method.
    if (StringUtil.isEmpty(code)) {
      showToast(getString(R.string.please_enter_verification_code));
      return;
    }

    Api.USER_API.authentication(name , idcard ,phone, code,idfront ,idbaken , areaCode).enqueue(new CallBack<EmptyDto>() {
      @Override
      public void success(EmptyDto openaudit) {
        showToast(R.string.verify_sccuss);
        OrderSettlementActivity.isTrue =true;
        finishResult();
      }

      @Override
      public void fail(int code, String msg) {
        showStatusMsg(code, msg, LoginActivity.class);
      }
    });
  }
}
