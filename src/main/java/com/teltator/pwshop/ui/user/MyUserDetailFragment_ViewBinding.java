/*
 * Connects MyUserDetailFragment's five view fields to views found by id under a given root view,
 * and unbind clears them again. Each lookup fails at once if the id is absent or the view has
 * another type. The fragment's null checks on refreshLayout depend on unbind clearing these
 * fields.
 */
package com.teltator.pwshop.ui.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyUserDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which uses it to tell a first call from a repeated one.
   */
  private MyUserDetailFragment target;

  @UiThread
  public MyUserDetailFragment_ViewBinding(MyUserDetailFragment target, View source) {
    this.target = target;

    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.agentTitle = Utils.findRequiredViewAsType(source, R.id.agent_title, "field 'agentTitle'", TextView.class);
    target.threeTitle = Utils.findRequiredViewAsType(source, R.id.three_title, "field 'threeTitle'", TextView.class);
    target.secondTitle = Utils.findRequiredViewAsType(source, R.id.second_title, "field 'secondTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyUserDetailFragment target = this.target;
    // Calling unbind twice throws, because the target was dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
    target.refreshLayout = null;
    target.agentTitle = null;
    target.threeTitle = null;
    target.secondTitle = null;
  }
}
