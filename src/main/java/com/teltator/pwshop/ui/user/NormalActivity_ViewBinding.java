/*
 * Attaches debounced click listeners for the ll_clear_cache and ll_lang rows that forward to
 * NormalActivity.OnClick, in ButterKnife's Unbinder form. No fields are assigned, and the two
 * views are kept only so unbind can detach their listeners. The one-argument constructor uses the
 * window's decor view, so it must run after the content view is set.
 */
package com.teltator.pwshop.ui.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

public class NormalActivity_ViewBinding implements Unbinder {
    private NormalActivity target;
    private View view7f0a01ea;
    private View view7f0a020a;

    @UiThread
    public NormalActivity_ViewBinding(NormalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NormalActivity_ViewBinding(final NormalActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id, and the string names the bound method in that error.
        view = Utils.findRequiredView(source, R.id.ll_clear_cache, "method 'OnClick'");
        view7f0a01ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_lang, "method 'OnClick'");
        view7f0a020a = view;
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
        NormalActivity target = this.target;
        // A second unbind fails here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the listeners drops each view's hold on the activity through the anonymous
        // listener.
        view7f0a01ea.setOnClickListener(null);
        view7f0a01ea = null;
        view7f0a020a.setOnClickListener(null);
        view7f0a020a = null;
    }
}
