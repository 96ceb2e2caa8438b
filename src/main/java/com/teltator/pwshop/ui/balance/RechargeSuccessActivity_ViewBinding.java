/*
 * Binds RechargeSuccessActivity's amount label and btn_evaluation_or_check button to its fields.
 * Clicks from both buttons are sent to onViewClicked. unbind clears the fields, detaches both
 * listeners, and can run only once.
 */
package com.teltator.pwshop.ui.balance;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.widget.BGButton;
import com.teltator.pwshop.R;

public class RechargeSuccessActivity_ViewBinding implements Unbinder {
    private RechargeSuccessActivity target;

    private View view7f0a009d;

    /**
     * btn_back_home is click-only, so its view is kept here just for detaching its listener in
     * unbind.
     */
    private View view7f0a0086;

    @UiThread
    public RechargeSuccessActivity_ViewBinding(RechargeSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RechargeSuccessActivity_ViewBinding(final RechargeSuccessActivity target, View source) {
        this.target = target;

        View view;
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
        // This button is both a field and a click target, so the found view is cast once for the
        // field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.btn_evaluation_or_check, "field 'mBtnEvaluationOrCheck' and method 'onViewClicked'");
        target.mBtnEvaluationOrCheck = Utils.castView(view, R.id.btn_evaluation_or_check, "field 'mBtnEvaluationOrCheck'", BGButton.class);
        view7f0a009d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back_home, "method 'onViewClicked'");
        view7f0a0086 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        RechargeSuccessActivity target = this.target;
        // A second unbind fails here because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvAmount = null;
        target.mBtnEvaluationOrCheck = null;

        // Detaching matters because each anonymous listener holds the activity, so a view
        // outliving unbind would otherwise still call onViewClicked.
        view7f0a009d.setOnClickListener(null);
        view7f0a009d = null;
        view7f0a0086.setOnClickListener(null);
        view7f0a0086 = null;
    }
}
