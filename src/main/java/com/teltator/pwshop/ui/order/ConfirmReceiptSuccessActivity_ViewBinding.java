/*
 * Binds ConfirmReceiptSuccessActivity's three view fields and wires its two buttons to
 * onViewClicked, then undoes all of it in unbind. The one-argument constructor searches the
 * window's decor view.
 */
package com.teltator.pwshop.ui.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.widget.BGButton;
import com.teltator.pwshop.R;

public class ConfirmReceiptSuccessActivity_ViewBinding implements Unbinder {
    private ConfirmReceiptSuccessActivity target;

    /**
     * The two button views are kept so unbind can detach their click listeners; the back-home
     * button has no field on the activity, so this is its only reference.
     */
    private View view7f090095;
    private View view7f090096;

    @UiThread
    public ConfirmReceiptSuccessActivity_ViewBinding(ConfirmReceiptSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmReceiptSuccessActivity_ViewBinding(final ConfirmReceiptSuccessActivity target, View source) {
        this.target = target;

        View view;
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
        // The evaluation button is looked up once and used both for the mBtnRight field, cast to
        // BGButton, and for the click listener.
        view = Utils.findRequiredView(source, R.id.btn_evaluation_or_check, "field 'mBtnRight' and method 'onViewClicked'");
        target.mBtnRight = Utils.castView(view, R.id.btn_evaluation_or_check, "field 'mBtnRight'", BGButton.class);
        view7f090096 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Requires btn_back_home in the layout even though no field holds it, because its click is
        // bound to onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_back_home, "method 'onViewClicked'");
        view7f090095 = view;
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
        ConfirmReceiptSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvStatus = null;
        target.mTvTip = null;
        target.mBtnRight = null;

        // Removing the listeners stops later clicks from reaching a target whose fields are now
        // null.
        view7f090096.setOnClickListener(null);
        view7f090096 = null;
        view7f090095.setOnClickListener(null);
        view7f090095 = null;
    }
}
