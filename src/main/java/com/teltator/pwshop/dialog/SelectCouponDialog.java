/*
 * Shows a coupon list in a vertical RecyclerView inside a full-width dialog anchored to the bottom
 * of the screen, with a close button that only dismisses it. The coupon list goes straight into
 * SelectCouponAdapter. A choice reaches the caller only through the adapter's CallBack, so
 * setCallBack must be called after construction for a selection to be reported.
 */
package com.teltator.pwshop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltator.pwshop.R;
import com.teltator.pwshop.dialog.adapter.SelectCouponAdapter;
import com.teltator.pwshop.ui.cart.dto.CouponSettle;

import java.util.List;

public class SelectCouponDialog extends Dialog {

    @BindView(R.id.rv_main)
    RecyclerView mRvMain;

    SelectCouponAdapter adapter;

    /**
     * Passed to the adapter once, at construction, as its starting position. Nothing in this class
     * changes it afterwards.
     */
    private int mSelPos = -1;

    public SelectCouponDialog(@NonNull Context context, List<CouponSettle> couponSettles) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_select_coupon);
        // Must follow setContentView, because the lookup of rv_main needs the inflated layout;
        // until then mRvMain is null and the setup below would fail.
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_int_out_dialog_style);
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width is the full display width in pixels, while the height keeps whatever value the
        // window attributes already hold.
        window.setLayout(dm.widthPixels, window.getAttributes().height);
        // Colour 0 is fully transparent ARGB, so the theme's window background no longer shows
        // behind the layout's own shape.
        window.setBackgroundDrawable(new ColorDrawable(0));
        adapter = new SelectCouponAdapter(couponSettles, mSelPos);
        mRvMain.setLayoutManager(new LinearLayoutManager(context));
        mRvMain.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public void setCallBack(SelectCouponAdapter.CallBack callBack) {
        adapter.setCallBack(callBack);
    }

    @OnClick(R.id.btn_close)
    public void onViewClicked() {
        dismiss();
    }
}
