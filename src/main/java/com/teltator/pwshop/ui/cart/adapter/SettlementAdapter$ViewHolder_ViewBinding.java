/*
 * Fills a settlement row holder's view fields from source when constructed; unbind() nulls them
 * together with its own target reference, after which a second unbind() throws
 * IllegalStateException.
 */
package com.teltator.pwshop.ui.cart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

/**
 * Binds the five settlement goods row views. Each must exist with the declared type, or
 * construction throws.
 */
public class SettlementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SettlementAdapter.ViewHolder target;

  @UiThread
  public SettlementAdapter$ViewHolder_ViewBinding(SettlementAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups are by id under source; findRequiredViewAsType both locates the view and checks its
    // class, and the description string is used only in the exception message.
    target.mIvPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'mIvPicture'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'mTvSpec'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettlementAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPicture = null;
    target.mTvGoodsName = null;
    target.mTvSpec = null;
    target.mTvPrice = null;
    target.mTvNum = null;
  }
}
