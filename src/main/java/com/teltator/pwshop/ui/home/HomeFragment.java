/*
 * Builds the home screen as one RecyclerView whose sections come from a vlayout DelegateAdapter.
 * getIndexData fetches the header data and fills mHasStoreAdapters with four section adapters,
 * then calls getHomeRecommendGoods. That call fetches one page of recommended goods and appends a
 * HomeGoodsAdapter section backed by mRecommendGoodsList. Pull-to-refresh resets pPageNumber to 1
 * and repeats both requests; load-more increments the page and fetches goods only. onLoad closes
 * the refresh and load-more states, the static update flag triggers a reload on the next onResume,
 * and setMsgCount drives the unread badge.
 */
package com.teltator.pwshop.ui.home;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.library.activity.BaseFragment;
import com.library.http.CallBack;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.dto.GoodsDto;
import com.teltator.pwshop.ui.MainActivity;
import com.teltator.pwshop.ui.auths.LoginActivity;
import com.teltator.pwshop.ui.home.adapter.HomeActivityAdapter;
import com.teltator.pwshop.ui.home.adapter.HomeCentralAdapter;
import com.teltator.pwshop.ui.home.adapter.HomeGoodsAdapter;
import com.teltator.pwshop.ui.home.adapter.HomeTopAdapter;
import com.teltator.pwshop.ui.home.adapter.ShopTopClassAdapter;
import com.teltator.pwshop.ui.home.dto.IndexDto;
import com.teltator.pwshop.ui.user.MessageCenterActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment {

    /**
     * Shared with homeGoodsAdapter, which reads this same list. It is created on the first goods
     * success and cleared when page 1 loads.
     */
    private List<GoodsDto> mRecommendGoodsList;
    private HomeGoodsAdapter homeGoodsAdapter;
    private DelegateAdapter mDelegateAdapter;
    /**
     * Ordered sections handed to mDelegateAdapter: the four header adapters, then the goods
     * adapter. Each successful getIndexData replaces it with a new list.
     */
    private List<DelegateAdapter.Adapter> mHasStoreAdapters;
    @BindView(R.id.rv_main)
    RecyclerView mRvMain;
    @BindView(R.id.tv_location)
    ImageView mTvLocation;
    private double mLatitude, mLongitude;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_news_count)
    TextView mTvNewsCount;
    /**
     * One-based page of recommended goods. The load-more check assumes 20 goods per page.
     */
    private Integer pPageNumber = 1;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    private Integer msgCount=0;
    /**
     * Public and static, so any code can set it; onResume reloads from page 1 when it is true,
     * then resets it.
     */
    public static boolean update = false;

    @Override
    protected void firstInit(Bundle savedInstanceState) {
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_index;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mViewStatusBar.setVisibility(View.GONE);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // homeGoodsAdapter stays null until a goods page has succeeded, so load-more
                // before that ends with no more data.
                if (homeGoodsAdapter == null) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else if (mRecommendGoodsList.size() < pPageNumber * 20) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    pPageNumber++;
                    getHomeRecommendGoods();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 makes the goods callback clear the list and rebuild the goods section
                // after the new headers.
                pPageNumber = 1;
                getIndexData();
            }
        });
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        mRvMain.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mRvMain.setRecycledViewPool(viewPool);
        // Limits apply per item view type: up to 200 recycled views are kept for types 1 and 3,
        // and 20 for types 0 and 2.
        viewPool.setMaxRecycledViews(0, 20);
        viewPool.setMaxRecycledViews(1, 200);
        viewPool.setMaxRecycledViews(2, 20);
        viewPool.setMaxRecycledViews(3, 200);

        //设置预加载区域大小（像素）
        layoutManager.setRecycleOffset(300);
        mDelegateAdapter = new DelegateAdapter(layoutManager);
        mRvMain.setAdapter(mDelegateAdapter);
        // First load: header data, then page 1 of goods through the success callback.
        getIndexData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (update) {
            pPageNumber = 1;
            getIndexData();
            update = false;
        }
    }

    @OnClick({R.id.tv_search, R.id.ibtn_news})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                SearchActivity.open(mContext, null, -1L);
                break;
            case R.id.ibtn_news:
                Bundle params=new Bundle();
                // Passes the badge count to the message center under the key "count".
                params.putInt("count",msgCount);
                startActivity(params, MessageCenterActivity.class);
                break;
        }
    }

    public void setMsgCount(Integer msgcount) {
        msgCount=msgcount;
        // A null count shows the text "null", but the branch below hides the badge in that case.
        mTvNewsCount.setText("" + msgcount);
        if (msgcount != null && msgcount > 0) {
            mTvNewsCount.setVisibility(View.VISIBLE);
        } else {
            mTvNewsCount.setVisibility(View.GONE);
        }
    }

    private void getIndexData() {
        // The loading indicator stays up through the chained goods request and is dismissed in
        // that request's callbacks, or in fail here.
        showLoading();
        Api.HOME_API.getIndexData().enqueue(new CallBack<IndexDto>() {

            @Override
            public void success(IndexDto data) {

                // Because this list is new, the later remove of the old goods adapter finds
                // nothing; the goods section is added again after these headers.
                mHasStoreAdapters = new ArrayList<>();

                DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
                // The host must be a MainActivity, or this cast throws. The screen width in pixels
                // goes to the top section.
                mHasStoreAdapters.add(new HomeTopAdapter((MainActivity) mContext, data, dm.widthPixels));
                mHasStoreAdapters.add(new ShopTopClassAdapter(mContext, data.classResults));
                mHasStoreAdapters.add(new HomeActivityAdapter(mContext, data.freshGoodsResult, data.listRankResult));
                mHasStoreAdapters.add(new HomeCentralAdapter(mContext));
                // Chained so the goods section is appended after the headers exist. Callers set
                // pPageNumber to 1 before getIndexData.
                getHomeRecommendGoods();
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoading();
                showToast(code, msg, LoginActivity.class);
                // A size of 0 ends the refresh and marks load-more as having no more data.
                onLoad(0);
            }
        });
    }

    /**
     * 得到首页推荐商品
     */
    private void getHomeRecommendGoods() {
        Api.HOME_API.topics(pPageNumber).enqueue(new CallBack<List<GoodsDto>>() {
            @Override
            public void success(List<GoodsDto> data) {
                if (mRecommendGoodsList == null) {
                    mRecommendGoodsList = new ArrayList<>();
                }
                if (pPageNumber == 1) {
                    mRecommendGoodsList.clear();
                    mHasStoreAdapters.remove(homeGoodsAdapter);
                    // rebuild so the freshly loaded header adapters get applied
                    homeGoodsAdapter = null;
                }
                mRecommendGoodsList.addAll(data);

                if (homeGoodsAdapter == null) {
                    homeGoodsAdapter = new HomeGoodsAdapter(mContext, mRecommendGoodsList);
                    mHasStoreAdapters.add(homeGoodsAdapter);
                    // setAdapters runs only when a new goods adapter is made, and does not notify
                    // the RecyclerView itself. Later pages just notify the existing adapter, which
                    // shares the same list.
                    mDelegateAdapter.setAdapters(mHasStoreAdapters);
                    mDelegateAdapter.notifyDataSetChanged();
                } else {
                    homeGoodsAdapter.notifyDataSetChanged();
                }
                dismissLoading();
                // With fewer than 10 goods in this page, onLoad marks that there is no more data.
                onLoad(data.size());
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoading();
                showToast(code, msg, LoginActivity.class);
                onLoad(0);
            }
        });
    }

    /**
     * Returns early when mRefreshLayout is null, which happens after the views are unbound. It
     * finishes the refresh and then ends load-more immediately. The no-more-data flag is set when
     * size < 10: for example, 7 goods gives no more data, while 12 leaves load-more enabled.
     */
    protected void onLoad(int size) {
        if (mRefreshLayout == null) {
            return;
        }
        mRefreshLayout.finishRefresh(true);
        if (size < 10) {
            mRefreshLayout.finishLoadMore(0, false, true);
        } else {
            mRefreshLayout.finishLoadMore(0, false, false);
        }
    }

}
