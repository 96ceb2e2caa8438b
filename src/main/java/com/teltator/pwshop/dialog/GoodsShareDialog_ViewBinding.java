/*
 * Connects GoodsShareDialog to its layout. Six view fields are looked up and cast, btn_save
 * becomes both a field and a click target, and btn_close is a click target only. Both clicks go to
 * the single onViewClicked, which tells them apart by view id. unbind clears the fields and
 * listeners and may run once.
 */
package com.teltator.pwshop.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

/**
 * 分享商品dialog
 */
public class GoodsShareDialog_ViewBinding implements Unbinder {
    private GoodsShareDialog target;

    private View view2131361969;
    private View view2131361939;

    @UiThread
    public GoodsShareDialog_ViewBinding(GoodsShareDialog target) {
        // Looks the views up in the dialog's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsShareDialog_ViewBinding(final GoodsShareDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an error quoting its text when the id is absent or the view has
        // another type.
        target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", ImageView.class);
        target.storePrice = Utils.findRequiredViewAsType(source, R.id.store_price, "field 'storePrice'", TextView.class);
        target.marketPrice = Utils.findRequiredViewAsType(source, R.id.market_price, "field 'marketPrice'", TextView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.qrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qrCode'", ImageView.class);
        target.cutview = Utils.findRequiredViewAsType(source, R.id.cutview, "field 'cutview'", LinearLayout.class);
        // Fetched once and used twice: it is cast to Button for btnSave and given the click
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        // Stored so unbind can remove the listener later.
        view2131361969 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The close button has no field; its view is kept only so its listener can be detached.
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
        view2131361939 = view;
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
        GoodsShareDialog target = this.target;
        // Throws on a second call, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goodsImage = null;
        target.storePrice = null;
        target.marketPrice = null;
        target.tvGoodsName = null;
        target.qrCode = null;
        target.cutview = null;
        target.btnSave = null;

        // Listeners are removed so the views no longer call into the dialog.
        view2131361969.setOnClickListener(null);
        view2131361969 = null;
        view2131361939.setOnClickListener(null);
        view2131361939 = null;
    }
}
