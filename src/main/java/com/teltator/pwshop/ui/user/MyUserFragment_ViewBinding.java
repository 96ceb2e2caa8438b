/*
 * Looks up MyUserFragment's five view fields by id under a given root view, and unbind sets them
 * back to null. A missing id or a wrong view type fails when the lookup runs. A second unbind
 * throws, because the first one drops the target.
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

public class MyUserFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind knows which fragment to clear.
   */
  private MyUserFragment target;

  @UiThread
  public MyUserFragment_ViewBinding(MyUserFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if R.id.rv_main is absent or is not a RecyclerView; the other
    // lookups follow the same rule.
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.agentTitle = Utils.findRequiredViewAsType(source, R.id.agent_title, "field 'agentTitle'", TextView.class);
    target.secondTitle = Utils.findRequiredViewAsType(source, R.id.second_title, "field 'secondTitle'", TextView.class);
    target.threeTitle = Utils.findRequiredViewAsType(source, R.id.three_title, "field 'threeTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyUserFragment target = this.target;
    // Guards against a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
    target.refreshLayout = null;
    target.agentTitle = null;
    target.secondTitle = null;
    target.threeTitle = null;
  }
}
