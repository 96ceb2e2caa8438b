/*
 * Wires MyVisibleActivity's four view fields from the layout and routes taps on the ll_ren and
 * ll_money rows to its OnClick method, in the form ButterKnife's Unbinder uses. The one-argument
 * constructor searches the activity window's decor view, so it must run after the content view is
 * set or the required lookups throw. The two-argument constructor assigns the fields and attaches
 * debounced click listeners. unbind reverses both and may be called only once.
 */
package com.teltator.pwshop.ui.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyVisibleActivity_ViewBinding implements Unbinder {
    private MyVisibleActivity target;
    /**
     * Kept only so unbind can detach the click listener from the ll_ren row; view7f0a0215 does the
     * same for ll_money.
     */
    private View view7f0a0235;
    private View view7f0a0215;

    @UiThread
    public MyVisibleActivity_ViewBinding(MyVisibleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyVisibleActivity_ViewBinding(final MyVisibleActivity target, View source) {
        this.target = target;

        View view;
        target.renNum = Utils.findRequiredViewAsType(source, R.id.ren_num, "field 'renNum'", TextView.class);
        target.moneyNum = Utils.findRequiredViewAsType(source, R.id.money_num, "field 'moneyNum'", TextView.class);
        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // findRequiredView throws if the layout has no view with this id, and the description
        // string names the binding in that error.
        view = Utils.findRequiredView(source, R.id.ll_ren, "method 'OnClick'");
        view7f0a0235 = view;
        // ButterKnife's DebouncingOnClickListener ignores repeat taps until the main thread
        // re-enables clicks, so a quick double tap reaches OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_money, "method 'OnClick'");
        view7f0a0215 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyVisibleActivity target = this.target;
        // A second unbind fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.renNum = null;
        target.moneyNum = null;
        target.rvMain = null;
        target.refreshLayout = null;

        // Removing the listener drops the view's hold on the activity through the anonymous
        // listener class.
        view7f0a0235.setOnClickListener(null);
        view7f0a0235 = null;
        view7f0a0215.setOnClickListener(null);
        view7f0a0215 = null;
    }
}
