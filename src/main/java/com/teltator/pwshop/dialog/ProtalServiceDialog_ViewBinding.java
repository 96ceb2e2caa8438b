/*
 * Connects ProtalServiceDialog to its layout. tvTip is looked up, and the cancel and confirm
 * buttons are cast to BGButton, stored in fields and routed to onViewClicked. unbind clears the
 * fields and listeners and may run only once.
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

/**
 * dialog
 */
public class ProtalServiceDialog_ViewBinding implements Unbinder {
    private ProtalServiceDialog target;

    private View view2131361932;
    private View view2131361942;

    @UiThread
    public ProtalServiceDialog_ViewBinding(ProtalServiceDialog target) {
        // Looks the views up in the dialog's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProtalServiceDialog_ViewBinding(final ProtalServiceDialog target, View source) {
        this.target = target;

        View view;
        // Fails with an error quoting this text when the id is missing or the view is not a
        // TextView.
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
        // One lookup serves both the field and the click listener.
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", BGButton.class);
        // Kept so unbind can detach the cancel listener; view2131361942 does the same for confirm.
        view2131361932 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", BGButton.class);
        view2131361942 = view;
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
        ProtalServiceDialog target = this.target;
        // Throws on a second call because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTip = null;
        target.btnCancel = null;
        target.btnConfirm = null;

        // Removing the listeners stops clicks from reaching the dialog after unbind.
        view2131361932.setOnClickListener(null);
        view2131361932 = null;
        view2131361942.setOnClickListener(null);
        view2131361942 = null;
    }
}
