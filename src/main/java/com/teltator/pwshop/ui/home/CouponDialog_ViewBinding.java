/*
 * Stores the coupon RecyclerView on the dialog and hooks the close button to the dialog's
 * no-argument onViewClicked; the dialog has no field for the button, so this binding keeps it to
 * detach the listener in unbind().
 */
package com.teltator.pwshop.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

/**
 * Binds the coupon list of CouponDialog and sends close clicks to onViewClicked. unbind()
 * reverses both.
 */
public class CouponDialog_ViewBinding implements Unbinder {
  private CouponDialog target;

  private View btnCloseView;

  @UiThread
  public CouponDialog_ViewBinding(final CouponDialog target, View source) {
    this.target = target;

    target.mRvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'mRvMain'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponDialog target = this.target;
    // A nulled target marks the binding as cleared, so only the first unbind() proceeds and later
    // calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMain = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
