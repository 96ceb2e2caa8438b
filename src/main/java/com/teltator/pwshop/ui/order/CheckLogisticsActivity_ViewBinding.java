/*
 * Connects CheckLogisticsActivity's seven view fields to views found by id and clears them again.
 * The one-argument constructor searches the window's decor view, while the two-argument one takes
 * any root view. unbind nulls the stored target first, so a second call throws
 * IllegalStateException.
 */
package com.teltator.pwshop.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

public class CheckLogisticsActivity_ViewBinding implements Unbinder {
    private CheckLogisticsActivity target;

    @UiThread
    public CheckLogisticsActivity_ViewBinding(CheckLogisticsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckLogisticsActivity_ViewBinding(CheckLogisticsActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is absent from the layout
        // or the view has a different type, so a layout change that drops one of these ids breaks
        // the screen at bind time.
        target.mRvLogistics = Utils.findRequiredViewAsType(source, R.id.rv_logistics, "field 'mRvLogistics'", RecyclerView.class);
        target.mSvRoot = Utils.findRequiredViewAsType(source, R.id.sv_root, "field 'mSvRoot'", NestedScrollView.class);
        target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
        target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tvExpressName'", TextView.class);
        target.tvExpressNumber = Utils.findRequiredViewAsType(source, R.id.tv_express_number, "field 'tvExpressNumber'", TextView.class);
        target.mLlReceivedRoot = Utils.findRequiredViewAsType(source, R.id.ll_received_root, "field 'mLlReceivedRoot'", LinearLayout.class);
        target.mLlNoLogisticsInformation = Utils.findRequiredViewAsType(source, R.id.ll_no_logistics_information, "field 'mLlNoLogisticsInformation'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckLogisticsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before nulling the fields lets the null check above detect a
        // repeated unbind.
        this.target = null;

        target.mRvLogistics = null;
        target.mSvRoot = null;
        target.mIvStatus = null;
        target.tvExpressName = null;
        target.tvExpressNumber = null;
        target.mLlReceivedRoot = null;
        target.mLlNoLogisticsInformation = null;
    }
}
