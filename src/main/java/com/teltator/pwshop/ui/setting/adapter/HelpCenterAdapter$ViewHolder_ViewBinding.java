/*
 * Finds the title TextView of one help-article row and stores it on the row's ViewHolder, then
 * nulls it in unbind(). A second unbind() throws.
 */
package com.teltator.pwshop.ui.setting.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

/**
 * Binds the title view of a help article row and clears it on unbind.
 */
public class HelpCenterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HelpCenterAdapter.ViewHolder target;

  @UiThread
  public HelpCenterAdapter$ViewHolder_ViewBinding(HelpCenterAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout has no tv_doc_title or it is not a TextView.
    target.mTvDocTitle = Utils.findRequiredViewAsType(source, R.id.tv_doc_title, "field 'mTvDocTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpCenterAdapter.ViewHolder target = this.target;
    // target is null after the first unbind(), so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDocTitle = null;
  }
}
