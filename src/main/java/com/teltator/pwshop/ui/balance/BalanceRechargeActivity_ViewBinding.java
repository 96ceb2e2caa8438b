/*
 * Connects BalanceRechargeActivity to its layout by looking up the confirm button, protocol
 * checkbox and amount field and storing them on the activity. Clicks from the confirm button and
 * from the two payment-method views all go to the activity's single onViewClicked handler. The
 * one-argument constructor searches the window's decor view, so it needs the content view to be
 * set first. unbind reverses the work and refuses a second call.
 */
package com.teltator.pwshop.ui.balance;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.widget.BGButton;
import com.teltator.pwshop.R;

public class BalanceRechargeActivity_ViewBinding implements Unbinder {
    private BalanceRechargeActivity target;

    /**
     * Each view7f0a field keeps a view that received a listener, so unbind can detach it later.
     * Views bound only as fields need no such slot.
     */
    private View view7f0a0096;

    private View view7f0a02d9;

    private View view7f0a02f1;

    @UiThread
    public BalanceRechargeActivity_ViewBinding(BalanceRechargeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BalanceRechargeActivity_ViewBinding(final BalanceRechargeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description if the id is missing from the layout, so a
        // renamed id surfaces as an error at bind time rather than as a null field.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
        target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", BGButton.class);
        view7f0a0096 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mCbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'mCbProtocol'", CheckBox.class);
        target.etRecharget = Utils.findRequiredViewAsType(source, R.id.et_recharget, "field 'etRecharget'", EditText.class);
        // The Alipay and WeChat options are click-only, and the activity tells them apart by the
        // clicked view's id.
        view = Utils.findRequiredView(source, R.id.rb_alipay, "method 'onViewClicked'");
        view7f0a02d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_wechat, "method 'onViewClicked'");
        view7f0a02f1 = view;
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
        BalanceRechargeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnConfirm = null;
        target.mCbProtocol = null;
        target.etRecharget = null;

        // Detaching matters because each anonymous listener holds the activity, so a view
        // outliving unbind would otherwise still call onViewClicked.
        view7f0a0096.setOnClickListener(null);
        view7f0a0096 = null;
        view7f0a02d9.setOnClickListener(null);
        view7f0a02d9 = null;
        view7f0a02f1.setOnClickListener(null);
        view7f0a02f1 = null;
    }
}
