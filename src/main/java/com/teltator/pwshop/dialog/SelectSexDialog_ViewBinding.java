/*
 * Wires the three tappable rows of SelectSexDialog to its onViewClicked handler and can later
 * detach them. The constructor looks each view up under the given root, keeps a reference to it
 * and installs a debouncing click listener that forwards the tapped view. unbind removes those
 * listeners and drops the references, and may run only once.
 */
package com.teltator.pwshop.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

public class SelectSexDialog_ViewBinding implements Unbinder {
    private SelectSexDialog target;

    private View view2131362845;
    private View view2131362819;
    private View view2131362786;

    @UiThread
    public SelectSexDialog_ViewBinding(SelectSexDialog target) {
        // Uses the dialog window's decor view as the lookup root, so the content layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectSexDialog_ViewBinding(final SelectSexDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under the root, and its message names the
        // bound method given here.
        view = Utils.findRequiredView(source, R.id.tv_male, "method 'onViewClicked'");
        view2131362845 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_female, "method 'onViewClicked'");
        view2131362819 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        view2131362786 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131362845.setOnClickListener(null);
        view2131362845 = null;
        view2131362819.setOnClickListener(null);
        view2131362819 = null;
        view2131362786.setOnClickListener(null);
        view2131362786 = null;
    }
}
