/*
 * Binds BalanceTypeActivity's two labels and two row containers to its fields, and sends clicks on
 * both rows to onViewClicked, which tells them apart by id. unbind clears the fields, detaches
 * both listeners, and throws if it runs a second time.
 */
package com.teltator.pwshop.ui.balance;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

public class BalanceTypeActivity_ViewBinding implements Unbinder {
    private BalanceTypeActivity target;

    /**
     * Only the two rows get listeners, so only they are kept here for unbind to detach.
     */
    private View view7f0a031e;

    private View view7f0a030e;

    @UiThread
    public BalanceTypeActivity_ViewBinding(BalanceTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BalanceTypeActivity_ViewBinding(final BalanceTypeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType both finds the view and checks its class, failing with the quoted
        // description if either check fails.
        target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_wechat, "field 'rlWechat' and method 'onViewClicked'");
        target.rlWechat = Utils.castView(view, R.id.rl_wechat, "field 'rlWechat'", RelativeLayout.class);
        view7f0a031e = view;
        // DebouncingOnClickListener suppresses rapid repeat taps, so a double tap on a row does
        // not start verification twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAlipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'rlAlipay' and method 'onViewClicked'");
        target.rlAlipay = Utils.castView(view, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
        view7f0a030e = view;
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
        BalanceTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared, so any later unbind hits the exception
        // above.
        this.target = null;

        target.tvWechat = null;
        target.rlWechat = null;
        target.tvAlipay = null;
        target.rlAlipay = null;

        view7f0a031e.setOnClickListener(null);
        view7f0a031e = null;
        view7f0a030e.setOnClickListener(null);
        view7f0a030e = null;
    }
}
