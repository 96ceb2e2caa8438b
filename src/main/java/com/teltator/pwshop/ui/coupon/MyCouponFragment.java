/*
 * One page of the user's coupons, filtered by a list type from its arguments (1 not used, 2 used,
 * 3 expired). firstInit builds the list over mDatas, loads page 1 and wires pull-to-refresh and
 * load-more to the same myCouponList request. pPageNumber is the shared state: it chooses the
 * requested page and whether a response replaces or extends mDatas. Tapping use on a coupon opens
 * search results filtered by that coupon.
 */
package com.teltator.pwshop.ui.coupon;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ewhale.library.widget.SpaceItemDecoration;
import com.library.activity.BaseFragment;
import com.library.http.CallBack;
import com.library.widget.TipLayout;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.dto.MyCouponDto;
import com.teltator.pwshop.ui.auths.LoginActivity;
import com.teltator.pwshop.ui.coupon.adapter.MyCouponAdapter;
import com.teltator.pwshop.ui.home.SearchResultActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的优惠券 -> Fragment
 */
public class MyCouponFragment extends BaseFragment {

    private int mCouponType; //1未使用 2已使用 3已过期
    /**
     * Bundle key written by getInstance and read back in firstInit; both sides must use this same
     * key.
     */
    private static final String EXTAR_KEY_COUPON_TYPE = "couponType";
    private MyCouponAdapter mAdapter;
    private List<MyCouponDto.CouponDto> mDatas;
    @BindView(R.id.tipLayout)
    TipLayout mTipLayout;
    @BindView(R.id.rv_main)
    RecyclerView mRvMain;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Current page, starting at 1; load-more increments it before requesting, and refresh resets
     * it to 1.
     */
    private Integer pPageNumber = 1;
    /**
     * Created lazily on the first request and reused, with both entries overwritten on every call.
     */
    private Map<String, Object> mParams;

    @Override
    protected void init(Bundle savedInstanceState) {

    }
    /**
     * Stores the type in the fragment arguments, which the framework restores when the fragment is
     * re-created.
     */
    public static MyCouponFragment getInstance(int couponType) {
        MyCouponFragment fragment = new MyCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTAR_KEY_COUPON_TYPE, couponType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void firstInit(Bundle arguments) {
        // Falls back to type 1 (not used) when the key is absent.
        mCouponType = arguments.getInt(EXTAR_KEY_COUPON_TYPE, 1);
        showDataEmptyView();
        mDatas = new ArrayList<>();
        // mDatas must exist before the adapter is built on it; later loads mutate this same list
        // instead of replacing it.
        mAdapter = new MyCouponAdapter(mContext, mDatas, mCouponType);
        mRvMain.setLayoutManager(new LinearLayoutManager(mContext));
        int space = getResources().getDimensionPixelOffset(R.dimen.px30dp);
        int bottomSpace = getResources().getDimensionPixelOffset(R.dimen.px26dp);
        mRvMain.addItemDecoration(new SpaceItemDecoration(bottomSpace, space, bottomSpace, space,false));
        mRvMain.setAdapter(mAdapter);
        showLoading();
        myCouponList();

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // E.g. after page 1, load-more requests page 2 and its rows are appended.
                pPageNumber++;
                myCouponList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pPageNumber = 1;
                myCouponList();
            }
        });
        //使用
        mAdapter.setCallBack(new MyCouponAdapter.CallBack() {
            @Override
            public void onClickUse(int position) {
                // position indexes mDatas, the same list the adapter shows, so it maps to the
                // tapped coupon.
                MyCouponDto.CouponDto couponDto = mDatas.get(position);

                // Passes the coupon's id, name and use limit, with the validity range built as
                // start time, a dash, then end time; the other arguments are null or -1.
                SearchResultActivity.open(mContext, null,null,null,
                        couponDto.getCouponId(),couponDto.getCouponName(), couponDto.getUseLimit(),
                        couponDto.getStartTime() + "-" + couponDto.getEndTime(),-1L,null);
            }
        });
    }

    private void myCouponList() {
        if (mParams == null) mParams = new HashMap<>();
        mParams.put("pageNumber", pPageNumber);
        mParams.put("listType", mCouponType);
        Api.USER_API.myCouponList(mParams).enqueue(new CallBack<MyCouponDto>() {
            @Override
            public void success(MyCouponDto myCouponDto) {
                // Page 1 replaces the list, so a first load or refresh drops stale rows; any other
                // page appends.
                if (pPageNumber == 1) {
                    mDatas.clear();
                }
                mDatas.addAll(myCouponDto.getCouponList());
                mAdapter.notifyDataSetChanged();
                // Uses this response's row count, not the total held in mDatas.
                setRefreshLayoutStatus(mRefreshLayout, pPageNumber, myCouponDto.getCouponList().size());
                dismissLoading();
                if (MyCouponFragment.this.mDatas.size() == 0)
                    showDataEmptyView();
                else showDataErrorView();
            }

            @Override
            public void fail(int code, String error) {
                dismissLoading();
                // Status handling goes through the host activity, with the login screen as the
                // target class.
                mContext.showStatusMsg(code, error, LoginActivity.class);
                // mDatas is left as it is, so rows from earlier pages stay shown after a failed
                // load.
                setRefreshLayoutStatus(mRefreshLayout, pPageNumber, 0);
                if (MyCouponFragment.this.mDatas.size() == 0)
                    showDataEmptyView();
                else showDataErrorView();
            }
        });
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_my_coupon;
    }
}
