/*
 * Shows one store's page: a header with the store's name, evaluation percentage and image, and a
 * two-column grid of its goods that pages through a search endpoint. init starts the store detail
 * request and the first goods search. The refresh layout and the sort buttons then change the
 * shared page number and query map and search again. Each search bumps a sequence counter so that
 * only the newest reply updates the list, the loading state and the refresh layout. Tapping a
 * goods item opens its details, and other buttons open the store's categories, search, chat (after
 * login) or the store detail screen.
 */
package com.teltator.pwshop.ui.store;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.activity.BaseActivity;
import com.library.adapter.recyclerview.OnItemListener;
import com.library.http.CallBack;
import com.library.utils.glide.GlideUtil;
import com.library.widget.GridSpacingItemDecoration;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.base.AppApplaction;
import com.teltator.pwshop.dto.GoodsDto;
import com.teltator.pwshop.ui.MainActivity;
import com.teltator.pwshop.ui.auths.LoginActivity;
import com.teltator.pwshop.ui.category.CategoryActivity;
import com.teltator.pwshop.ui.category.adapter.GoodsAdapter;
import com.teltator.pwshop.ui.home.GoodsDetailsActivity;
import com.teltator.pwshop.ui.home.SearchActivity;
import com.teltator.pwshop.ui.store.dto.StoreInfo;
import com.teltator.pwshop.utils.HXKFChatUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商城主页
 */
public class StoreMainActivity extends BaseActivity {
    /**
     * Filled in by StoreMainActivity_ViewBinding from the layout; they become null again once that
     * binding is cleared.
     */
    @BindView(R.id.iv_back_shop)
    ImageButton ivBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.search_bar)
    RelativeLayout searchBar;
    @BindView(R.id.iv_shop)
    ImageView ivShop;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_evalu)
    TextView tvShopEvalu;
    @BindView(R.id.rb_sort)
    RadioButton rbSort;
    @BindView(R.id.rb_sale)
    RadioButton rbSale;
    @BindView(R.id.rb_price)
    RadioButton rbPrice;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rb_category)
    TextView rbCategory;
    @BindView(R.id.rb_home)
    TextView rbHome;

    private GoodsAdapter mAdapter;
    /**
     * Query map sent with every goods search. Keys persist between calls, so a sort field or price
     * order set by one button stays in effect for later pages and refreshes until it is
     * overwritten.
     */
    private Map<String, Object> mParams = new HashMap<>();
    /**
     * Page requested by the next search: reset to 1 for a refresh or a new sort, incremented for
     * load-more, and stepped back when a later-page request fails.
     */
    private Integer pPageNumber = 1; // 当前页码
    private int mRequestSeq; // Sequence of the latest goods search; older replies are ignored.
    /**
     * Same list object the adapter displays; it is changed in place and the adapter is told
     * through notifyDataSetChanged.
     */
    private List<GoodsDto> mDatas;
    /**
     * Price-button icons: neutral, plus the two shown for the alternating price orders.
     */
    private Drawable mPriNomalDrawable;
    private Drawable mPriLowDrawable;
    private Drawable mPriHightDrawable;
    /**
     * Read from the launching bundle; used for the detail request and the search query, and
     * forwarded to the category and search screens.
     */
    private Long storeId;
    /**
     * Set by the last successful detail request and null until then, which is why the store click
     * is ignored before it arrives.
     */
    StoreInfo storeInfo;

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Bundle.getLong returns 0 when the key is absent, so a missing extra becomes store id 0.
        storeId = bundle.getLong("storeId");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_store_main;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The detail request and the first goods search run concurrently, and neither waits for
        // the other.
        loadStoreDetail();
        // storeId must be in the map before the goodsSearch call at the end of this method.
        mParams.put("storeId", storeId);
        //排序Button图标初始化
        mPriNomalDrawable = getResources().getDrawable(R.drawable.ic_rank);
        mPriLowDrawable = getResources().getDrawable(R.drawable.ic_rank_down);
        mPriHightDrawable = getResources().getDrawable(R.drawable.ic_rank_up);
        // setCompoundDrawables draws with the drawable's own bounds, so each icon is given its
        // minimum size here; otherwise it would have empty bounds.
        mPriNomalDrawable.setBounds(0, 0, mPriNomalDrawable.getMinimumWidth(), mPriNomalDrawable.getMinimumHeight());
        mPriLowDrawable.setBounds(0, 0, mPriLowDrawable.getMinimumWidth(), mPriLowDrawable.getMinimumHeight());
        mPriHightDrawable.setBounds(0, 0, mPriHightDrawable.getMinimumWidth(), mPriHightDrawable.getMinimumHeight());

        mDatas = new ArrayList<>();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        mAdapter = new GoodsAdapter(mContext, mDatas, dm.widthPixels);
        rvMain.setAdapter(mAdapter);
        rvMain.setLayoutManager(new GridLayoutManager(mContext, 2));
        // 设置间隔
        int spacingInPixels = mContext.getResources().getDimensionPixelOffset(R.dimen.px20dp);
        // The 2 here matches the GridLayoutManager span above, so both must change together.
        rvMain.addItemDecoration(new GridSpacingItemDecoration(2, spacingInPixels, true));
        mAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                // position indexes mDatas directly, which works because the adapter shows this
                // same list.
                GoodsDto goods = mDatas.get(position);
                GoodsDetailsActivity.open(mContext, goods.goodsId, goods.activityId, null);
            }
        });


        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances the page before searching; fail() steps it back so the next
                // attempt retries the same page.
                pPageNumber++;
                goodsSearch();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, so success clears the list before appending.
                pPageNumber = 1;
                goodsSearch();
            }
        });
        goodsSearch();
    }


    /**
     * Single handler for every listed view; the binding class routes each of their clicks here and
     * the switch picks the action by view id.
     */
    @OnClick({R.id.iv_back_shop, R.id.rb_category, R.id.store, R.id.tv_search, R.id.rb_price, R.id.rb_sale, R.id.rb_sort, R.id.rb_home})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.ibtn_shop_cart:
                bundle = new Bundle();
                bundle.putInt("index", 3);
                startActivity(bundle, MainActivity.class);
                break;
            case R.id.iv_back_shop:
                finish();
                break;
            case R.id.rb_category:
                bundle = new Bundle();
                bundle.putLong("storeId", storeId);
                startActivity(bundle, CategoryActivity.class);
                break;
            case R.id.rb_home:
                // Chat needs a login; without one, the login screen slides up and no session is
                // started.
                if (!AppApplaction.isLogin()) {
                    startActivityBottomToTop(null, LoginActivity.class);
                    return;
                }
                HXKFChatUtil.startSession(this, null);
                break;
            case R.id.store:
                // Ignored until loadStoreDetail has succeeded.
                if (storeInfo == null) {
                    return;
                }
                bundle = new Bundle();
                bundle.putSerializable("storeInfo", storeInfo);
                startActivity(bundle, StoreDetailActivity.class);
                break;
            case R.id.tv_search:
                SearchActivity.open(mContext, null, storeId);
                break;
            case R.id.rb_sort:
                // Sort and sales reset the price icon to neutral and restart at page 1;
                // showLoading is matched by dismissLoading in either search callback.
                rbPrice.setCompoundDrawables(null, null, mPriNomalDrawable, null);
                pPageNumber = 1;
                mParams.put("sortField", "all");
                showLoading();
                goodsSearch();
                break;
            case R.id.rb_sale:
                rbPrice.setCompoundDrawables(null, null, mPriNomalDrawable, null);
                pPageNumber = 1;
                mParams.put("sortField", "salenum");
                showLoading();
                goodsSearch();
                break;
            case R.id.rb_price:
                // The tag holds the price toggle and starts null, so the first tap sets true.
                // Example: taps go null→true (orderBy "2", down icon), true→false (orderBy "1", up
                // icon), then false→true again.
                if (rbPrice.getTag() != null && (boolean) rbPrice.getTag()) {
                    rbPrice.setTag(false);
                } else {
                    rbPrice.setTag(true);
                }
                mParams.put("sortField", "orderPrice");
                if ((boolean) rbPrice.getTag()) {
                    mParams.put("orderBy", "2");
                    rbPrice.setCompoundDrawables(null, null, mPriLowDrawable, null);
                } else {
                    mParams.put("orderBy", "1");
                    rbPrice.setCompoundDrawables(null, null, mPriHightDrawable, null);
                }
                pPageNumber = 1;
                showLoading();
                goodsSearch();
                break;
        }
    }

    /**
     * Fills the header from the store detail reply and keeps the reply for the store click; a
     * failure leaves the header unfilled and storeInfo null.
     */
    private void loadStoreDetail() {
        Api.HOME_API.storeDetail(storeId)
                .enqueue(new CallBack<StoreInfo>() {
                    @Override
                    public void success(StoreInfo storeInfo) {
                        StoreMainActivity.this.storeInfo = storeInfo;
                        tvShopName.setText(storeInfo.storeName);
                        // A percent sign is appended, so an evaluate of 98 is shown as "98%".
                        tvShopEvalu.setText(storeInfo.evaluate + "%");
                        GlideUtil.loadPicture(storeInfo.storeImage, ivShop);
                    }

                    @Override
                    public void fail(int code, String error) {

                    }
                });
    }

    /**
     * Sends mParams with the current page, merges the reply into mDatas, and settles the refresh
     * layout.
     */
    private void goodsSearch() {
        mParams.put("pageNumber", pPageNumber);
        // Each callback captures its own sequence number to detect that it is stale. Example:
        // tapping sale and then price sends requests 5 and 6. If reply 5 arrives after request 6
        // was sent, 5 != 6 and it is discarded, so it cannot overwrite the price-sorted list.
        final int requestSeq = ++mRequestSeq;
        Api.CATEGORY_API.search(mParams)
                .enqueue(new CallBack<List<GoodsDto>>() {
                    @Override
                    public void success(List<GoodsDto> goodsDtos) {
                        if (requestSeq != mRequestSeq) {
                            return;
                        }
                        dismissLoading();
                        // Page 1 replaces the list and later pages append. pPageNumber is read
                        // when the reply arrives, not captured when the request was sent.
                        if (pPageNumber == 1) {
                            mDatas.clear();
                        }
                        mDatas.addAll(goodsDtos);
                        mAdapter.notifyDataSetChanged();
                        // The size of this reply, not of the whole list, decides whether more
                        // pages remain.
                        onLoad(goodsDtos.size());
                        dismissLoading();
                        // The empty view appears only when the whole list is empty, so an empty
                        // later page keeps the earlier items on screen.
                        if (mDatas.size() == 0) {
                            showDataEmptyView();
                        } else {
                            showContent();
                        }
                        // A fresh first page scrolls back to the top, so a new sort does not open
                        // at the old scroll position.
                        if (pPageNumber == 1) {
                            rvMain.scrollToPosition(0);
                        }
                    }

                    @Override
                    public void fail(int code, String error) {
                        if (requestSeq != mRequestSeq) {
                            return;
                        }
                        dismissLoading();
                        showToast(error);
                        // Undoes load-more's increment so a retry asks for the same page; page 1
                        // stays 1.
                        if (pPageNumber > 1) {
                            pPageNumber--;
                        }
                        // refreshLayout is null after the binding is cleared, so a reply that
                        // arrives after that skips these calls.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh(false);
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * Ends the refresh and load-more animations after a successful page. A reply of fewer than 10
     * items marks that there is no more data: 7 items disables further load-more, while 10 or more
     * leaves it enabled. Load-more finishes after 2000 ms.
     */
    protected void onLoad(int size) {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh(true);
        if (size < 10) {
            refreshLayout.finishLoadMore(2000, true, true);
        } else {
            refreshLayout.finishLoadMore(2000, true, false);
        }
    }
}
