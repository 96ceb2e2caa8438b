/*
 * Attaches the date, time, top connector and content views of a logistics row to
 * CheckLogisticsAdapter.ViewHolder and detaches them on unbind. view_top is found as a plain View
 * because the holder declares it as View rather than a subtype.
 */
package com.teltator.pwshop.ui.order.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

public class CheckLogisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckLogisticsAdapter.ViewHolder target;

  @UiThread
  public CheckLogisticsAdapter$ViewHolder_ViewBinding(CheckLogisticsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // findRequiredView checks only that the view is present, not its type.
    target.mViewTop = Utils.findRequiredView(source, R.id.view_top, "field 'mViewTop'");
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckLogisticsAdapter.ViewHolder target = this.target;
    // Clearing twice throws, because the first unbind already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDate = null;
    target.mTvTime = null;
    target.mViewTop = null;
    target.mTvContent = null;
  }
}
