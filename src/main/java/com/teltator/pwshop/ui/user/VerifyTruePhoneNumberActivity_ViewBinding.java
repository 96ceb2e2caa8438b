/*
 * Binds the VerifyTruePhoneNumberActivity layout views to that activity's fields and routes clicks
 * on the code view, the next button and the phone-label row to onViewClicked. Lookups are
 * required, so construction fails when the layout lacks an ID. unbind may run once: it nulls the
 * six fields, detaches the three listeners and throws on a second call.
 */
package com.teltator.pwshop.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.widget.BGButton;
import com.library.widget.CodeView;
import com.teltator.pwshop.R;

public class VerifyTruePhoneNumberActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a repeated call is detected.
   */
  private VerifyTruePhoneNumberActivity target;

  private View cvCodeView;
  private View btnNextView;
  /**
   * Kept only for listener removal; this row's clicks do reach onViewClicked, but that method's
   * switch has no case for its ID.
   */
  private View llPhoneLabelView;

  @UiThread
  public VerifyTruePhoneNumberActivity_ViewBinding(VerifyTruePhoneNumberActivity target) {
    // Searches under the decor view, so it must run after the activity's content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyTruePhoneNumberActivity_ViewBinding(final VerifyTruePhoneNumberActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'mTvPhoneNumber'", TextView.class);
    // The code view is looked up once and used both for the field and as the click source.
    view = Utils.findRequiredView(source, R.id.cv_code, "field 'mCvCode' and method 'onViewClicked'");
    target.mCvCode = Utils.castView(view, R.id.cv_code, "field 'mCvCode'", CodeView.class);
    cvCodeView = view;
    // The debouncing listener drops repeated clicks until it re-enables, so a fast double tap
    // leads to a single code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'mEtVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onViewClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", BGButton.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhoneLabel = Utils.findRequiredViewAsType(source, R.id.tv_phone_label, "field 'tvPhoneLabel'", TextView.class);
    target.layoutInvisit = Utils.findRequiredViewAsType(source, R.id.layout_invisit, "field 'layoutInvisit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_phone_label, "method 'onViewClicked'");
    llPhoneLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyTruePhoneNumberActivity target = this.target;
    // Throws instead of dereferencing the already cleared views on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPhoneNumber = null;
    target.mCvCode = null;
    target.mEtVerificationCode = null;
    target.mBtnNext = null;
    target.tvPhoneLabel = null;
    target.layoutInvisit = null;

    // Detaching the listeners drops the views' references to the activity held through the
    // anonymous listeners.
    cvCodeView.setOnClickListener(null);
    cvCodeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    llPhoneLabelView.setOnClickListener(null);
    llPhoneLabelView = null;
  }
}
