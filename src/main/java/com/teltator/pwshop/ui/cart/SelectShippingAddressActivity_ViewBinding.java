/*
 * Looks up the four views of a SelectShippingAddressActivity by id and assigns them to its fields,
 * and clears them again on unbind. No click listeners are attached here.
 */
package com.teltator.pwshop.ui.cart;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.widget.TipLayout;
import com.teltator.pwshop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectShippingAddressActivity_ViewBinding implements Unbinder {
  private SelectShippingAddressActivity target;

  @UiThread
  public SelectShippingAddressActivity_ViewBinding(SelectShippingAddressActivity target) {
    // The decor view is searched, so the activity must have set its content view before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectShippingAddressActivity_ViewBinding(SelectShippingAddressActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type.
    target.mLlNotAddress = Utils.findRequiredViewAsType(source, R.id.ll_not_address, "field 'mLlNotAddress'", LinearLayout.class);
    target.mRvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'mRvAddress'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'mTipLayout'", TipLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectShippingAddressActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlNotAddress = null;
    target.mRvAddress = null;
    target.mRefreshLayout = null;
    target.mTipLayout = null;
  }
}
