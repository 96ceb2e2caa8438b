/*
 * Fills the two views of a ShopTopClassAdapter.ViewHolder from its item view by id and type, and
 * clears them on unbind. The holder reference is dropped on the first unbind, so a second call
 * throws.
 */
package com.teltator.pwshop.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

public class ShopTopClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopTopClassAdapter.ViewHolder target;

  @UiThread
  public ShopTopClassAdapter$ViewHolder_ViewBinding(ShopTopClassAdapter.ViewHolder target,
                                                    View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the field named in the
    // message.
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopTopClassAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsName = null;
    target.ivPicture = null;
  }
}
