/*
 * Connects the seven text rows and the cancel button of ShareDialog's layout to its fields and to
 * onViewClicked, and can detach them again. For each id the constructor finds the view under the
 * root, checks and casts it to the field's type, and stores it in the dialog. It also keeps its
 * own reference and installs a debouncing listener that forwards the tapped view. unbind undoes
 * this for the same eight views, clearing the dialog's fields and then removing the listeners, and
 * may run only once.
 */
package com.teltator.pwshop.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.widget.BGButton;
import com.teltator.pwshop.R;

public class ShareDialog_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind uses it as its once-only guard.
     */
    private ShareDialog target;

    /**
     * Own references to the clicked views, kept so unbind can remove their listeners after the
     * dialog's fields are cleared.
     */
    private View view2131362905;
    private View view2131362880;
    private View view2131362882;
    private View view2131362849;
    private View view2131362936;
    private View view2131362798;
    private View view2131361932;
    private View view2131362779;

    @UiThread
    public ShareDialog_ViewBinding(ShareDialog target) {
        // The dialog's decor view is the lookup root, so setContentView must have run first, as
        // ShareDialog's constructor does.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareDialog_ViewBinding(final ShareDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the root, and the quoted text names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_sina, "field 'tvSina' and method 'onViewClicked'");
        // castView throws if the view is not a TextView, so a change of widget type in the layout
        // fails at bind time rather than later.
        target.tvSina = Utils.castView(view, R.id.tv_sina, "field 'tvSina'", TextView.class);
        view2131362905 = view;
        // Every row forwards to the same onViewClicked, which tells the rows apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'onViewClicked'");
        target.tvWechat = Utils.castView(view, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
        view2131362936 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_moments, "field 'tvMoments' and method 'onViewClicked'");
        target.tvMoments = Utils.castView(view, R.id.tv_moments, "field 'tvMoments'", TextView.class);
        view2131362849 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qq, "field 'tvQq' and method 'onViewClicked'");
        target.tvQq = Utils.castView(view, R.id.tv_qq, "field 'tvQq'", TextView.class);
        view2131362880 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qzone, "field 'tvQzone' and method 'onViewClicked'");
        target.tvQzone = Utils.castView(view, R.id.tv_qzone, "field 'tvQzone'", TextView.class);
        view2131362882 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
        target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        view2131362798 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_book, "field 'tvBook' and method 'onViewClicked'");
        target.tvBook = Utils.castView(view, R.id.tv_book, "field 'tvBook'", TextView.class);
        view2131362779 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
        // The cancel entry is cast to BGButton, matching the field type.
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", BGButton.class);
        view2131361932 = view;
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
        // A local copy is taken so the dialog's fields can still be cleared after this.target is
        // set to null.
        ShareDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the dialog's references to the bound views.
        target.tvSina = null;
        target.tvWechat = null;
        target.tvMoments = null;
        target.tvQq = null;
        target.tvQzone = null;
        target.tvCopy = null;
        target.tvBook = null;
        target.btnCancel = null;

        // Listeners are removed through this object's own references, since the dialog's fields
        // are already null.
        view2131362905.setOnClickListener(null);
        view2131362905 = null;
        view2131362936.setOnClickListener(null);
        view2131362936 = null;
        view2131362849.setOnClickListener(null);
        view2131362849 = null;
        view2131362880.setOnClickListener(null);
        view2131362880 = null;
        view2131362882.setOnClickListener(null);
        view2131362882 = null;
        view2131362798.setOnClickListener(null);
        view2131362798 = null;
        view2131362779.setOnClickListener(null);
        view2131362779 = null;
        view2131361932.setOnClickListener(null);
        view2131361932 = null;
    }
}
