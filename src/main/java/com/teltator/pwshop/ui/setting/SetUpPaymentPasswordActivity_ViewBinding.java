/*
 * Binds SetUpPaymentPasswordActivity's annotated view fields by finding each id in a root view and
 * casting it to the field's type. It also attaches a debouncing click listener to the resend view
 * that calls onViewClicked. unbind reverses this by clearing the target, each bound field and the
 * listener, and it can run only once per binding.
 */
package com.teltator.pwshop.ui.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.widget.CodeView;
import com.teltator.pwshop.R;

public class SetUpPaymentPasswordActivity_ViewBinding implements Unbinder {
  private SetUpPaymentPasswordActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View view2131362044;

  @UiThread
  public SetUpPaymentPasswordActivity_ViewBinding(SetUpPaymentPasswordActivity target) {
    // When only the activity is given, its window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetUpPaymentPasswordActivity_ViewBinding(final SetUpPaymentPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvVerifyCodeTip = Utils.findRequiredViewAsType(source, R.id.tv_verify_code_tip, "field 'mTvVerifyCodeTip'", TextView.class);
    target.mLlVerifyCodeRoot = Utils.findRequiredViewAsType(source, R.id.ll_verify_code_root, "field 'mLlVerifyCodeRoot'", LinearLayout.class);
    target.mTvSetNewPwdTip = Utils.findRequiredViewAsType(source, R.id.tv_set_new_pwd_tip, "field 'mTvSetNewPwdTip'", TextView.class);
    target.mLlNewPwdRoot = Utils.findRequiredViewAsType(source, R.id.ll_new_pwd_root, "field 'mLlNewPwdRoot'", LinearLayout.class);
    target.mLlPwdRoot = Utils.findRequiredViewAsType(source, R.id.ll_pwd_root, "field 'mLlPwdRoot'", LinearLayout.class);
    // The resend view is looked up once and serves both as the mCvResend field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.cv_resend, "field 'mCvResend' and method 'onViewClicked'");
    target.mCvResend = Utils.castView(view, R.id.cv_resend, "field 'mCvResend'", CodeView.class);
    view2131362044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRvKeyboard = Utils.findRequiredViewAsType(source, R.id.rv_keyboard, "field 'mRvKeyboard'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetUpPaymentPasswordActivity target = this.target;
    // The null check makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVerifyCodeTip = null;
    target.mLlVerifyCodeRoot = null;
    target.mTvSetNewPwdTip = null;
    target.mLlNewPwdRoot = null;
    target.mLlPwdRoot = null;
    target.mCvResend = null;
    target.mRvKeyboard = null;

    // Detaching the listener drops its reference to the activity, which the click callback
    // captures.
    view2131362044.setOnClickListener(null);
    view2131362044 = null;
  }
}
