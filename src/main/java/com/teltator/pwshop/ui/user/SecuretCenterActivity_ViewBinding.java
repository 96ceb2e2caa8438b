/*
 * Binds the security-center layout to SecuretCenterActivity. tvPhone is stored in the activity,
 * and each of the four row layouts forwards taps to OnClick(View), which switches on the view id.
 * Each row is kept in a field only so unbind can detach its listener. unbind may be called once; a
 * second call throws IllegalStateException.
 */
package com.teltator.pwshop.ui.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

public class SecuretCenterActivity_ViewBinding implements Unbinder {
  private SecuretCenterActivity target;

  private View llPhoneView;

  private View llPasswordView;

  private View llPaymentPasswordView;

  private View llBindAcountView;

  @UiThread
  public SecuretCenterActivity_ViewBinding(SecuretCenterActivity target) {
    // The decor view is the root for all lookups, so ids are found anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecuretCenterActivity_ViewBinding(final SecuretCenterActivity target, View source) {
    this.target = target;

    View view;
    // Throws if tv_phone is missing or is not a TextView; the quoted text labels that error.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'OnClick'");
    llPhoneView = view;
    // The debouncing listener ignores a tap that arrives before the previous click has been
    // processed, so a double tap can't open a row's screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view itself is passed so OnClick can pick its branch from the id.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_password, "method 'OnClick'");
    llPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_payment_password, "method 'OnClick'");
    llPaymentPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bind_acount, "method 'OnClick'");
    llBindAcountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecuretCenterActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's field and each listener lets the activity be freed even if the view
    // tree outlives it.
    target.tvPhone = null;

    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    llPasswordView.setOnClickListener(null);
    llPasswordView = null;
    llPaymentPasswordView.setOnClickListener(null);
    llPaymentPasswordView = null;
    llBindAcountView.setOnClickListener(null);
    llBindAcountView = null;
  }
}
