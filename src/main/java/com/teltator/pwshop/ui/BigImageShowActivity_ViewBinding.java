/*
 * Assigns the activity's pager and index label from the source view hierarchy at construction, and
 * unbind() drops them again so the activity no longer holds the views.
 */
package com.teltator.pwshop.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

/**
 * Binds the pager and the index label of BigImageShowActivity and clears them on unbind.
 */
public class BigImageShowActivity_ViewBinding implements Unbinder {
  private BigImageShowActivity target;

  @UiThread
  public BigImageShowActivity_ViewBinding(BigImageShowActivity target, View source) {
    this.target = target;

    target.mVpBigImage = Utils.findRequiredViewAsType(source, R.id.vp_big_image, "field 'mVpBigImage'", ViewPager.class);
    target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_big_image_index, "field 'mTvIndex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigImageShowActivity target = this.target;
    // target doubles as the bound flag: once unbind() has nulled it, any further call throws
    // instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpBigImage = null;
    target.mTvIndex = null;
  }
}
