/*
 * Binds the ten views of a MyCouponAdapter row to its ViewHolder fields. The constructor looks
 * each view up by id in the inflated item view, and unbind sets all of them back to null. unbind
 * may be called only once after construction, because a second call finds target null and throws
 * IllegalStateException.
 */
package com.teltator.pwshop.ui.coupon.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.widget.BGButton;
import com.teltator.pwshop.R;

public class MyCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind, and its null state marks the binding as already released.
   */
  private MyCouponAdapter.ViewHolder target;

  @UiThread
  public MyCouponAdapter$ViewHolder_ViewBinding(MyCouponAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is absent or the view has another
    // class, so the row layout must hold all ten ids.
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLlRootLeft = Utils.findRequiredViewAsType(source, R.id.ll_root_left, "field 'mLlRootLeft'", LinearLayout.class);
    // The layout must declare this view as a BGButton, not just any Button, or the typed lookup
    // fails for 'mBtnUse'.
    target.mBtnUse = Utils.findRequiredViewAsType(source, R.id.btn_use, "field 'mBtnUse'", BGButton.class);
    target.mIvUsed = Utils.findRequiredViewAsType(source, R.id.iv_used, "field 'mIvUsed'", ImageView.class);
    target.mIvExpired = Utils.findRequiredViewAsType(source, R.id.iv_expired, "field 'mIvExpired'", ImageView.class);
    target.mFlRootRight = Utils.findRequiredViewAsType(source, R.id.fl_root_right, "field 'mFlRootRight'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind fails at the check above rather
    // than running twice.
    this.target = null;

    target.mTvUnit = null;
    target.mTvAmount = null;
    target.mTvTip = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mLlRootLeft = null;
    target.mBtnUse = null;
    target.mIvUsed = null;
    target.mIvExpired = null;
    target.mFlRootRight = null;
  }
}
