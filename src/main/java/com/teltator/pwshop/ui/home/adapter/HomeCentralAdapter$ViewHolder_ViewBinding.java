/*
 * Binds the central title holder's one TextView from its item view and nulls it in unbind. A
 * missing tv_central_title, or a view at that id that is not a TextView, throws
 * IllegalStateException. A second unbind also throws.
 */
package com.teltator.pwshop.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

public class HomeCentralAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeCentralAdapter.ViewHolder target;

  @UiThread
  public HomeCentralAdapter$ViewHolder_ViewBinding(HomeCentralAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvCentralTitle = Utils.findRequiredViewAsType(source, R.id.tv_central_title, "field 'mTvCentralTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCentralAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCentralTitle = null;
  }
}
