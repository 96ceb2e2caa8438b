/*
 * Assigns the activity's two TextView fields from views found by id, and clears them on unbind.
 * The one-argument constructor searches the window's decor view, so the layout must be set first.
 * A missing view or wrong type fails the lookup, and a second unbind throws IllegalStateException.
 */
package com.teltator.pwshop.ui.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

public class MyOrderListActivity_ViewBinding implements Unbinder {
  private MyOrderListActivity target;

  @UiThread
  public MyOrderListActivity_ViewBinding(MyOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderListActivity_ViewBinding(MyOrderListActivity target, View source) {
    this.target = target;

    target.etPriceLowest = Utils.findRequiredViewAsType(source, R.id.et_price_lowest, "field 'etPriceLowest'", TextView.class);
    target.etPriceHighest = Utils.findRequiredViewAsType(source, R.id.et_price_highest, "field 'etPriceHighest'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPriceLowest = null;
    target.etPriceHighest = null;
  }
}
