/*
 * The constructor sets up the whole dialog: content view, ButterKnife binding, a full-width bottom
 * window with a transparent background, and a list backed by mDatas. loadData replaces that list's
 * contents in place and refreshes the adapter, so it can run any number of times.
 */
package com.teltator.pwshop.ui.home;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.library.activity.BaseActivity;
import com.teltator.pwshop.R;
import com.teltator.pwshop.ui.coupon.dto.CouponListDto;
import com.teltator.pwshop.ui.home.adapter.CouponListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品优惠券：bottom dialog of the goods details screen listing the coupons of one goods, each
 * with its claim button. GoodsDetailsActivity loads the list for goodsId and hands it over through
 * loadData.
 */
public class CouponDialog extends Dialog {

    @BindView(R.id.rv_main)
    RecyclerView mRvMain;

    private List<CouponListDto> mDatas = new ArrayList<>();
    private CouponListAdapter mAdapter;

    public CouponDialog(BaseActivity context, String goodsId) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_coupon);
        // Must follow setContentView, since the views bound here only exist once the layout is
        // inflated.
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_int_out_dialog_style);
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width becomes the screen width in pixels from the display metrics, while the height
        // already in the window attributes is kept.
        window.setLayout(dm.widthPixels, window.getAttributes().height);
        window.setBackgroundDrawable(new ColorDrawable(0));
        mAdapter = new CouponListAdapter(mDatas);
        mRvMain.setLayoutManager(new LinearLayoutManager(context));
        mRvMain.setAdapter(mAdapter);
    }

    /**
     * mDatas is the list the adapter was built with, so it is cleared and refilled rather than
     * replaced; a null argument leaves the dialog empty.
     */
    public void loadData(List<CouponListDto> coupons) {
        mDatas.clear();
        if (coupons != null) {
            mDatas.addAll(coupons);
        }
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_close)
    public void onViewClicked() {
        dismiss();
    }
}
