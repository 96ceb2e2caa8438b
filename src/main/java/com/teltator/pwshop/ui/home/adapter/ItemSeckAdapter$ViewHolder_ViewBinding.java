/*
 * Connects the four views of the activity goods item to ItemSeckAdapter.ViewHolder fields, and
 * releases them on unbind. The constructor looks up each id in the source view. unbind nulls the
 * same fields once and rejects a repeat call.
 */
package com.teltator.pwshop.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

public class ItemSeckAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemSeckAdapter.ViewHolder target;

  @UiThread
  public ItemSeckAdapter$ViewHolder_ViewBinding(ItemSeckAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivPicture3 = Utils.findRequiredViewAsType(source, R.id.iv_picture3, "field 'ivPicture3'", ImageView.class);
    target.tvStorePrice3 = Utils.findRequiredViewAsType(source, R.id.tv_store_price3, "field 'tvStorePrice3'", TextView.class);
    target.tvMarketPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_market_price3, "field 'tvMarketPrice3'", TextView.class);
    // The item3 layout goes into the holder's own itemView field. build later puts the click
    // listener and the position tag on this view.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item3, "field 'itemView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemSeckAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPicture3 = null;
    target.tvStorePrice3 = null;
    target.tvMarketPrice3 = null;
    target.itemView = null;
  }
}
