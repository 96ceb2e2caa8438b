/*
 * Fills a ShopTopBrandAdapter.ViewHolder's tvBrand from the item view by id and type, and clears
 * it on unbind, which throws if called a second time.
 */
package com.teltator.pwshop.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

public class ShopTopBrandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopTopBrandAdapter.ViewHolder target;

  @UiThread
  public ShopTopBrandAdapter$ViewHolder_ViewBinding(ShopTopBrandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if tv_brand is missing from the layout or is not a TextView.
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopTopBrandAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBrand = null;
  }
}
