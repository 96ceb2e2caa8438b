/*
 * Connects the six store views of StoreDetailActivity to their fields and later clears them. The
 * constructor looks each view up in source; unbind drops the activity and nulls every field, and
 * may run only once.
 */
package com.teltator.pwshop.ui.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

/**
 * Binds the store views of StoreDetailActivity and clears them on unbind.
 */
public class StoreDetailActivity_ViewBinding implements Unbinder {
  private StoreDetailActivity target;

  @UiThread
  public StoreDetailActivity_ViewBinding(StoreDetailActivity target, View source) {
    // Kept so unbind knows which activity's fields to clear.
    this.target = target;

    // The lookup throws when the id is absent or the view has another type, so a layout change
    // fails here rather than at first use.
    target.mIvStoreImage = Utils.findRequiredViewAsType(source, R.id.iv_store_image, "field 'mIvStoreImage'", ImageView.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mTvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'mTvStoreAddress'", TextView.class);
    target.mTvStorePhone = Utils.findRequiredViewAsType(source, R.id.tv_store_phone, "field 'mTvStorePhone'", TextView.class);
    target.mTvStoreDate = Utils.findRequiredViewAsType(source, R.id.tv_store_date, "field 'mTvStoreDate'", TextView.class);
    target.mTvStoreDescription = Utils.findRequiredViewAsType(source, R.id.tv_store_description, "field 'mTvStoreDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDetailActivity target = this.target;
    // The target is nulled before the fields, so a second unbind finds null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references leaves the activity holding none of the destroyed views.
    target.mIvStoreImage = null;
    target.mTvStoreName = null;
    target.mTvStoreAddress = null;
    target.mTvStorePhone = null;
    target.mTvStoreDate = null;
    target.mTvStoreDescription = null;
  }
}
