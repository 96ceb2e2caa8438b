/*
 * Binds the three views of a left category row (the marker image, name text and background layout)
 * to LeftAdapter.ViewHolder fields. unbind() clears them once.
 */
package com.teltator.pwshop.ui.category.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

public class LeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeat call is detected.
   */
  private LeftAdapter.ViewHolder target;

  /**
   * Throws, naming the field, if left, name or bg is missing from the row or has another type.
   */
  @UiThread
  public LeftAdapter$ViewHolder_ViewBinding(LeftAdapter.ViewHolder target, View source) {
    this.target = target;

    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
  }

  /**
   * Nulls the three fields so the holder stops referring to the row's views.
   */
  @Override
  @CallSuper
  public void unbind() {
    LeftAdapter.ViewHolder target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left = null;
    target.name = null;
    target.bg = null;
  }
}
