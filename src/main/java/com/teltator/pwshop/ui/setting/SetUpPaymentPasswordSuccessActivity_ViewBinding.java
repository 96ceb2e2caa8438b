/*
 * Finds tv_tip in the root view and assigns it to mTvTip, and unbind sets it back to null; the
 * one-argument constructor uses the window's decor view as that root.
 */
package com.teltator.pwshop.ui.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

public class SetUpPaymentPasswordSuccessActivity_ViewBinding implements Unbinder {
  private SetUpPaymentPasswordSuccessActivity target;

  @UiThread
  public SetUpPaymentPasswordSuccessActivity_ViewBinding(
      SetUpPaymentPasswordSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetUpPaymentPasswordSuccessActivity_ViewBinding(
      SetUpPaymentPasswordSuccessActivity target, View source) {
    this.target = target;

    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetUpPaymentPasswordSuccessActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTip = null;
  }
}
