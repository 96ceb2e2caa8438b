/*
 * Writes the address row holder's name, default badge, address and edit button fields from source
 * when constructed; unbind() nulls them and the target reference, so only the first unbind()
 * succeeds.
 */
package com.teltator.pwshop.ui.cart.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

/**
 * Binds the four address row views. Each must exist with the declared type, or construction
 * throws.
 */
public class ShippingAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShippingAddressAdapter.ViewHolder target;

  @UiThread
  public ShippingAddressAdapter$ViewHolder_ViewBinding(ShippingAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'mTvDefault'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    // Only the button's field is set here; its click listener is attached by the adapter's
    // build(), so unbind() has no listener to remove.
    target.mBtnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'mBtnEdit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShippingAddressAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvDefault = null;
    target.mTvAddress = null;
    target.mBtnEdit = null;
  }
}
