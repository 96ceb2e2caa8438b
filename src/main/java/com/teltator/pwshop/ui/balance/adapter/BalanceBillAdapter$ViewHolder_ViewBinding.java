/*
 * Looks up the four text views of one bill row inside the given item view and stores them on the
 * view holder, then nulls them again on unbind. Each lookup throws if the id is absent from the
 * layout, and the message names the field.
 */
package com.teltator.pwshop.ui.balance.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

public class BalanceBillAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BalanceBillAdapter.ViewHolder target;

  @UiThread
  public BalanceBillAdapter$ViewHolder_ViewBinding(BalanceBillAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceBillAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail on the check above instead of
    // silently nulling the fields a second time.
    this.target = null;

    target.mTvType = null;
    target.mTvTime = null;
    target.mTvStatus = null;
    target.mTvAmount = null;
  }
}
