/*
 * Binds NewProductLaunchActivity's list and refresh-layout fields by id, throwing if a required
 * view is missing. The one-argument constructor uses the window's decor view as the root. unbind
 * nulls both fields and throws if called twice.
 */
package com.teltator.pwshop.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewProductLaunchActivity_ViewBinding implements Unbinder {
  private NewProductLaunchActivity target;

  @UiThread
  public NewProductLaunchActivity_ViewBinding(NewProductLaunchActivity target) {
    // The decor view contains the whole content layout, so both ids can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewProductLaunchActivity_ViewBinding(NewProductLaunchActivity target, View source) {
    this.target = target;

    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewProductLaunchActivity target = this.target;
    // target is cleared below, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
    target.refreshLayout = null;
  }
}
