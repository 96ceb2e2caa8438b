/*
 * Connects a ShopCartAdapter.GroupViewHolder to the views of one store header row, the same way
 * the item-row binding does. The constructor does required lookups by resource ID, and unbind
 * works once only: it clears each field and rejects any further call.
 */
package com.teltator.pwshop.ui.cart.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

public class ShopCartAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private ShopCartAdapter.GroupViewHolder target;

  @UiThread
  public ShopCartAdapter$GroupViewHolder_ViewBinding(ShopCartAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // A missing view, or one of another class, makes Utils throw with the quoted field name, so
    // the store header layout must keep all six IDs.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvCleanGoods = Utils.findRequiredViewAsType(source, R.id.tv_clean_goods, "field 'tvCleanGoods'", TextView.class);
    target.btnGetCoupon = Utils.findRequiredViewAsType(source, R.id.btn_get_coupon, "field 'btnGetCoupon'", Button.class);
    target.moveToCollect = Utils.findRequiredViewAsType(source, R.id.move_to_collect, "field 'moveToCollect'", Button.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartAdapter.GroupViewHolder target = this.target;
    // target is cleared before the fields so that a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.tvShopName = null;
    target.tvCleanGoods = null;
    target.btnGetCoupon = null;
    target.moveToCollect = null;
    target.llMain = null;
  }
}
