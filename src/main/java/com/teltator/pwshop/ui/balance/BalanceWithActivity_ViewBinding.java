/*
 * Attaches BalanceWithActivity's five display and input views to its fields. Clicks from the
 * submit button, the protocol link, the withdraw-all link and the account row go to the activity's
 * onViewClicked. Every lookup is required, so the layout must contain all nine ids. unbind undoes
 * the binding once and throws if repeated.
 */
package com.teltator.pwshop.ui.balance;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

public class BalanceWithActivity_ViewBinding implements Unbinder {
    private BalanceWithActivity target;

    /**
     * The four views that get a listener are kept in these fields so unbind can detach them; the
     * five field-only views are not tracked here.
     */
    private View view7f0a00a7;

    private View view7f0a043f;

    private View view7f0a047b;

    private View view7f0a0313;

    @UiThread
    public BalanceWithActivity_ViewBinding(BalanceWithActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BalanceWithActivity_ViewBinding(final BalanceWithActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType both finds the view and checks its class, failing with the quoted
        // description if the id is missing or the view has another type.
        target.availableMoney = Utils.findRequiredViewAsType(source, R.id.tv_availableMoney, "field 'availableMoney'", TextView.class);
        target.etWithDraw = Utils.findRequiredViewAsType(source, R.id.et_withDraw, "field 'etWithDraw'", EditText.class);
        target.cbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cbProtocol'", CheckBox.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvTaxray = Utils.findRequiredViewAsType(source, R.id.tv_taxray, "field 'tvTaxray'", TextView.class);
        // btn_login is the withdrawal submit button, and the activity routes it to withDrawable.
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
        view7f0a00a7 = view;
        // Each listener is debounced, so rapid repeat taps on submit are suppressed instead of
        // opening several confirmation dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
        view7f0a043f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_withDrawAll, "method 'onViewClicked'");
        view7f0a047b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_chooseAccount, "method 'onViewClicked'");
        view7f0a0313 = view;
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
        BalanceWithActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes the guard above reject any further unbind call.
        this.target = null;

        target.availableMoney = null;
        target.etWithDraw = null;
        target.cbProtocol = null;
        target.tvNumber = null;
        target.tvTaxray = null;

        // Listeners are removed before the references are dropped because each anonymous listener
        // holds the activity.
        view7f0a00a7.setOnClickListener(null);
        view7f0a00a7 = null;
        view7f0a043f.setOnClickListener(null);
        view7f0a043f = null;
        view7f0a047b.setOnClickListener(null);
        view7f0a047b = null;
        view7f0a0313.setOnClickListener(null);
        view7f0a0313 = null;
    }
}
