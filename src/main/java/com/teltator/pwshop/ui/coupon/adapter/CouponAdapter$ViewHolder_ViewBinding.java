/*
 * Binds the views of a coupon row's ViewHolder: the constructor looks up eight views in the row
 * layout by id and stores them in the holder's fields, and unbind clears them again. The
 * constructor runs first and unbind may follow at most once, because a second unbind finds target
 * already null and throws.
 */
package com.teltator.pwshop.ui.coupon.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

public class CouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. It is set to null on unbind, which is how a repeated unbind
   * is detected.
   */
  private CouponAdapter.ViewHolder target;

  @UiThread
  public CouponAdapter$ViewHolder_ViewBinding(CouponAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if the id is missing from the layout
    // or the view is not of the given class, so layout ids and field types must stay in step.
    target.tvMoneySymbol = Utils.findRequiredViewAsType(source, R.id.tv_money_symbol, "field 'tvMoneySymbol'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceFull = Utils.findRequiredViewAsType(source, R.id.tv_price_full, "field 'tvPriceFull'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.cvReceived = Utils.findRequiredViewAsType(source, R.id.cv_received, "field 'cvReceived'", ImageView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the views means a repeated call stops at the check above
    // instead of running twice.
    this.target = null;

    target.tvMoneySymbol = null;
    target.tvPrice = null;
    target.tvPriceFull = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.btnConfirm = null;
    target.cvReceived = null;
    target.llItem = null;
  }
}
