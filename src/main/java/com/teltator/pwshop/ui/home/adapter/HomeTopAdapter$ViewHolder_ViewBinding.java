/*
 * Binds the five view fields of HomeTopAdapter.ViewHolder to the views of the inflated home
 * header, and clears them on unbind.
 */
package com.teltator.pwshop.ui.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.widget.BannerView;
import com.teltator.pwshop.R;

/**
 * Holds its target only until unbind. After that, any further unbind call fails.
 */
public class HomeTopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeTopAdapter.ViewHolder target;

  @UiThread
  public HomeTopAdapter$ViewHolder_ViewBinding(HomeTopAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the id is missing or the view has
    // the wrong class. For example, ivCoupon must be a TextView.
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mBannerView'", BannerView.class);
    target.mLlBvPotion = Utils.findRequiredViewAsType(source, R.id.ll_bv_potion, "field 'mLlBvPotion'", LinearLayout.class);
    target.ivCoupon = Utils.findRequiredViewAsType(source, R.id.iv_coupon, "field 'ivCoupon'", TextView.class);
    target.rvClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rvClass'", RecyclerView.class);
    target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTopAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the banner and the two lists.
    target.mBannerView = null;
    target.mLlBvPotion = null;
    target.ivCoupon = null;
    target.rvClass = null;
    target.rvBrand = null;
  }
}
