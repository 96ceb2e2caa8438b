/*
 * Fills the four view fields of a keypad item holder from its item view, and clears them again on
 * unbind. Each lookup throws if the id is missing or the view is not of the requested type, so the
 * holder must be built on a view inflated from the matching layout. unbind copies target to a
 * local, marks the binding cleared and then nulls the fields; calling it twice throws.
 */
package com.teltator.pwshop.ui.setting.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

public class KeyboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KeyboardAdapter.ViewHolder target;

  @UiThread
  public KeyboardAdapter$ViewHolder_ViewBinding(KeyboardAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mIvDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'mIvDel'", ImageView.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mFlMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'mFlMain'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyboardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call fails at the check above.
    this.target = null;

    target.mTvNumber = null;
    target.mIvDel = null;
    target.mIvClose = null;
    target.mFlMain = null;
  }
}
