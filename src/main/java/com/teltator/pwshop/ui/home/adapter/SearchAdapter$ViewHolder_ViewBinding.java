/*
 * Assigns the TextView with id tv_keyword under source to the holder, throwing if it is absent or
 * not a TextView; unbind() nulls it and refuses to run twice.
 */
package com.teltator.pwshop.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

/**
 * Binds the keyword view of a search suggestion row and clears it on unbind.
 */
public class SearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchAdapter.ViewHolder target;

  @UiThread
  public SearchAdapter$ViewHolder_ViewBinding(SearchAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvKeyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'mTvKeyword'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first is what makes a repeated unbind() throw.
    this.target = null;

    target.mTvKeyword = null;
  }
}
