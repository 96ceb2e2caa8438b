/*
 * Connects GoodsServiceDialog to its layout: it fills the tip and radio group fields and routes
 * confirm clicks to onViewClicked, and unbind undoes all of this once.
 */
package com.teltator.pwshop.dialog;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

/**
 * 商品服务dialog
 */
public class GoodsServiceDialog_ViewBinding implements Unbinder {
    private GoodsServiceDialog target;

    private View view2131361942;

    @UiThread
    public GoodsServiceDialog_ViewBinding(GoodsServiceDialog target) {
        // Searches the dialog's window decor view, which holds the content set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsServiceDialog_ViewBinding(final GoodsServiceDialog target, View source) {
        this.target = target;

        View view;
        // Fails with an error quoting the given text if the id is missing or the view has another
        // type.
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
        target.rbGroup = Utils.findRequiredViewAsType(source, R.id.rb_group, "field 'rbGroup'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        // Kept so unbind can detach the click listener.
        view2131361942 = view;
        // The debouncing listener ignores further clicks until a reset posted after the first one
        // runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsServiceDialog target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTip = null;
        target.rbGroup = null;

        view2131361942.setOnClickListener(null);
        view2131361942 = null;
    }
}
