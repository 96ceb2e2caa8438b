/*
 * Fills MyVisiteRewardActivity's rvMain, refreshLayout and total fields from the layout in
 * ButterKnife's Unbinder form, and clears them again in unbind. The one-argument constructor
 * searches the window's decor view, so the content view must already be set. Each lookup throws if
 * its id is missing or the view has another type.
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

public class MyVisiteRewardActivity_ViewBinding implements Unbinder {
    private MyVisiteRewardActivity target;

    @UiThread
    public MyVisiteRewardActivity_ViewBinding(MyVisiteRewardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyVisiteRewardActivity_ViewBinding(MyVisiteRewardActivity target, View source) {
        this.target = target;

        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyVisiteRewardActivity target = this.target;
        // Calling unbind twice throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMain = null;
        target.refreshLayout = null;
        target.total = null;
    }
}
