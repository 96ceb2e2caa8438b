/*
 * Binds the type, time and amount text views of one points row to the holder's fields and clears
 * them on unbind. The row layout is shared with the bill list, and only these three of its views
 * are looked up.
 */
package com.teltator.pwshop.ui.balance.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

public class PointsBillAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PointsBillAdapter.ViewHolder target;

  @UiThread
  public PointsBillAdapter$ViewHolder_ViewBinding(PointsBillAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointsBillAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvType = null;
    target.mTvTime = null;
    target.mTvAmount = null;
  }
}
