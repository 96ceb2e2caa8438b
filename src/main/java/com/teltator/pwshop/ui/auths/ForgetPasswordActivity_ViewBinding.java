/*
 * Binds five ForgetPasswordActivity fields from the view tree and sends clicks on the code view,
 * the Next button and the phone-label row to onViewClicked through debouncing listeners that
 * ignore repeats until a click is dispatched. Each lookup throws when its id is missing, so
 * construction must follow layout inflation. unbind reverses everything and may run only once.
 */
package com.teltator.pwshop.ui.auths;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.widget.BGButton;
import com.library.widget.CodeView;
import com.teltator.pwshop.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * Kept so unbind can remove the listeners from the three clickable views.
   */
  private View cvCodeView;

  private View btnNextView;

  private View llPhoneLabelView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Starts the search from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The account field has no listener. Its text watcher is added by the activity itself.
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cv_code, "field 'mCvCode' and method 'onViewClicked'");
    target.mCvCode = Utils.castView(view, R.id.cv_code, "field 'mCvCode'", CodeView.class);
    cvCodeView = view;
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
    // No field exists for this row. The binding holds the only reference, which it uses to set the
    // listener and later to clear it.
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
    ForgetPasswordActivity target = this.target;
    // target is cleared first, so any second call fails at this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity.
    target.mEtAccount = null;
    target.mCvCode = null;
    target.mEtVerificationCode = null;
    target.mBtnNext = null;
    target.tvPhoneLabel = null;

    // Each listener is detached so the views stop referencing the activity.
    cvCodeView.setOnClickListener(null);
    cvCodeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    llPhoneLabelView.setOnClickListener(null);
    llPhoneLabelView = null;
  }
}
