/*
 * Connects the three menu rows of the payment-security screen to their fields and routes a click
 * on any of them to onViewClicked, which tells them apart by view id. Each row is also kept in its
 * own field so unbind can remove the listener later.
 */
package com.teltator.pwshop.ui.setting;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

public class PaymentSecurityActivity_ViewBinding implements Unbinder {
  private PaymentSecurityActivity target;

  /**
   * Kept only so unbind can detach the click listener from each row.
   */
  private View setUpPaymentPasswordView;

  private View modifyPaymentPasswordView;

  private View forgotPayPasswordView;

  @UiThread
  public PaymentSecurityActivity_ViewBinding(PaymentSecurityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentSecurityActivity_ViewBinding(final PaymentSecurityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView is used rather than a typed lookup because the same view both fills a field
    // and receives the listener; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.ll_set_up_payment_password, "field 'mLlSetUpPaymentPassword' and method 'onViewClicked'");
    target.mLlSetUpPaymentPassword = Utils.castView(view, R.id.ll_set_up_payment_password, "field 'mLlSetUpPaymentPassword'", LinearLayout.class);
    setUpPaymentPasswordView = view;
    // The Butter Knife debouncing listener drops a click that comes right after another, so a
    // quick double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_modify_payment_password, "field 'mLlModifyPaymentPassword' and method 'onViewClicked'");
    target.mLlModifyPaymentPassword = Utils.castView(view, R.id.ll_modify_payment_password, "field 'mLlModifyPaymentPassword'", LinearLayout.class);
    modifyPaymentPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_pay_password, "field 'mLlForgotPayPassword' and method 'onViewClicked'");
    target.mLlForgotPayPassword = Utils.castView(view, R.id.ll_forgot_pay_password, "field 'mLlForgotPayPassword'", LinearLayout.class);
    forgotPayPasswordView = view;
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
    PaymentSecurityActivity target = this.target;
    // Calling unbind twice fails here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlSetUpPaymentPassword = null;
    target.mLlModifyPaymentPassword = null;
    target.mLlForgotPayPassword = null;

    // Removing the listeners stops a late click from calling onViewClicked on a screen whose
    // fields are already null.
    setUpPaymentPasswordView.setOnClickListener(null);
    setUpPaymentPasswordView = null;
    modifyPaymentPasswordView.setOnClickListener(null);
    modifyPaymentPasswordView = null;
    forgotPayPasswordView.setOnClickListener(null);
    forgotPayPasswordView = null;
  }
}
