/*
 * Looks up the coupon row's root layout and checkbox in the item view, stores them in the holder's
 * fields, and sets both fields back to null on unbind so the holder no longer points at those
 * views.
 */
package com.teltator.pwshop.dialog.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

public class SelectCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectCouponAdapter.ViewHolder target;

  @UiThread
  public SelectCouponAdapter$ViewHolder_ViewBinding(SelectCouponAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Butter Knife's required lookup throws, naming the field, if the id is missing or the view is
    // of another type.
    target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLlRoot'", LinearLayout.class);
    target.mCbCoupon = Utils.findRequiredViewAsType(source, R.id.cb_coupon, "field 'mCbCoupon'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCouponAdapter.ViewHolder target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlRoot = null;
    target.mCbCoupon = null;
  }
}
