/*
 * Looks up TicketActivity's five views by id into its fields and routes clicks on the order info
 * and store areas to its onClick. The two clickable views are kept so unbind can detach their
 * listeners. Each lookup through Utils throws when the id is missing from the layout, so the
 * layout must contain every listed view.
 */
package com.teltator.pwshop.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

public class TicketActivity_ViewBinding implements Unbinder {
  private TicketActivity target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View viewOrderInfo;

  private View viewStoreLayout;

  @UiThread
  public TicketActivity_ViewBinding(TicketActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketActivity_ViewBinding(final TicketActivity target, View source) {
    this.target = target;

    View view;
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.storeTime = Utils.findRequiredViewAsType(source, R.id.store_time, "field 'storeTime'", TextView.class);
    target.storeNum = Utils.findRequiredViewAsType(source, R.id.store_num, "field 'storeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_info, "method 'onClick'");
    viewOrderInfo = view;
    // Click listener from ButterKnife that drops a click arriving before the previous one's
    // re-enable has run, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_layout, "method 'onClick'");
    viewStoreLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShop = null;
    target.logo = null;
    target.tvShopName = null;
    target.storeTime = null;
    target.storeNum = null;

    // Removing the listeners stops these views from holding the anonymous listeners that call back
    // into the cleared target.
    viewOrderInfo.setOnClickListener(null);
    viewOrderInfo = null;
    viewStoreLayout.setOnClickListener(null);
    viewStoreLayout = null;
  }
}
