/*
 * Shows the coupon catalogue as a paged two-column grid. getAdapter builds the adapter on
 * couponListDtoList and also sets the title, the right-hand button and the grid layout.
 * loadPageData requests one page and merges the result into that same list: page 1 replaces it and
 * later pages append. Both success and failure end by hiding the loading indicator and choosing
 * the status view from the list's size.
 */
package com.teltator.pwshop.ui.coupon;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.library.activity.BaseListActivity;
import com.library.http.CallBack;
import com.library.widget.GridSpacingItemDecoration;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.ui.auths.LoginActivity;
import com.teltator.pwshop.ui.coupon.adapter.CouponAdapter;
import com.teltator.pwshop.ui.coupon.dto.CouponListDto;

import java.util.ArrayList;
import java.util.List;

public class CouponListActivity extends BaseListActivity {

    /**
     * Backing list handed to mAdapter; it is only cleared and appended, never reassigned, so the
     * adapter keeps seeing the current data.
     */
    private List<CouponListDto> couponListDtoList = new ArrayList<>();
    private CouponAdapter mAdapter;

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    public void loadPageData(final int page) {
        Api.HOME_API.listCoupon(page).enqueue(new CallBack<List<CouponListDto>>() {
            @Override
            public void success(List<CouponListDto> couponListDtoList) {
                // Page 1 is a fresh load, so old entries go first; later pages append, e.g. 10
                // rows plus a page of 10 gives 20.
                if (page == 1)
                    CouponListActivity.this.couponListDtoList.clear();
                CouponListActivity.this.couponListDtoList.addAll(couponListDtoList);
                mAdapter.notifyDataSetChanged();
                // The callback parameter shadows the field here, so onLoad gets this page's count,
                // not the running total.
                onLoad(couponListDtoList.size());
                dismissLoading();
                if (CouponListActivity.this.couponListDtoList.size() == 0)
                    showDataEmptyView();
                else showDataErrorView();
            }

            @Override
            public void fail(int code, String error) {
                dismissLoading();
                showStatusMsg(code, error, LoginActivity.class);
                // The field list is left untouched on failure, so rows from earlier pages stay
                // visible.
                onLoad(0);
                if (couponListDtoList.size() == 0)
                    showDataEmptyView();
                else showDataErrorView();
            }
        });
    }
    @Override
    public RecyclerView.Adapter getAdapter() {
        mTvTitle.setText(getString(R.string.coupon));
        mAdapter = new CouponAdapter(this, couponListDtoList);

        mTvRight.setText(R.string.my_coupon);

        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the user's own coupons with no bundle.
                startActivity(null, MyCouponActivity.class);
            }
        });

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        int spacingInPixels = getResources().getDimensionPixelOffset(R.dimen.px30dp);
        // The span count 2 matches the GridLayoutManager's, so the spacing lines up with the two
        // columns.
        mListView.addItemDecoration(new GridSpacingItemDecoration(2, spacingInPixels, true));
        mListView.setLayoutManager(layoutManager);
        return mAdapter;
    }


}
