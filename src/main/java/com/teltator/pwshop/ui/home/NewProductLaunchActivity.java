/*
 * Lists newly released goods with pull-to-refresh and paged load-more. On page 1, the first entry
 * of the response's banner list becomes a GoodsDto at position 0, and hasBanner records that. Item
 * taps route that banner by its advType to a web page or to goods details; other rows open goods
 * details. Refresh resets pageNumber to 1, and load-more advances it only when the list looks
 * full. onLoad closes the refresh and load-more states.
 */
package com.teltator.pwshop.ui.home;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.library.activity.BaseActivity;
import com.library.adapter.recyclerview.OnItemListener;
import com.library.http.CallBack;
import com.library.widget.recyclerview.Divider;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.base.WebViewActivity;
import com.teltator.pwshop.dto.GoodsDto;
import com.teltator.pwshop.ui.auths.LoginActivity;
import com.teltator.pwshop.ui.home.adapter.HorialGoodsAdapter;
import com.teltator.pwshop.ui.home.dto.FreshDto;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 新品发布
 */
public class NewProductLaunchActivity extends BaseActivity {

    private List<GoodsDto> mRecommendGoodsList;
    private HorialGoodsAdapter homeGoodsAdapter;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private Integer pageNumber = 1;
    /**
     * Set from the latest page-1 response; it tells the click handler whether row 0 is the banner.
     */
    private boolean hasBanner;

    public static void open(BaseActivity activity) {
        activity.startActivity(null, NewProductLaunchActivity.class);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_new_product_launch;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(R.string.new_fresh);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (homeGoodsAdapter == null) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else if (mRecommendGoodsList.size() < pageNumber * 20) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    pageNumber++;
                    getData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNumber = 1;
                getData();
            }
        });
        rvMain.setLayoutManager(new LinearLayoutManager(mContext));
        rvMain.addItemDecoration(new Divider(mContext));
        mRecommendGoodsList = new ArrayList<>();
        homeGoodsAdapter = new HorialGoodsAdapter(mRecommendGoodsList);
        homeGoodsAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                GoodsDto data = mRecommendGoodsList.get(position);
                // Row 0 is treated as the banner only when one was inserted; otherwise it is an
                // ordinary goods row.
                if (position == 0 && hasBanner) {
                    // Type 1 passes the banner URL in a different argument slot of
                    // WebViewActivity.startActivity than types 2 and 3. Types other than 1 to 4 do
                    // nothing.
                    if (data.activityType == 1) {
                        WebViewActivity.startActivity(mContext, data.goodsName, data.goodsSellDesc, "", false);
                    } else if (data.activityType == 2) {
                        WebViewActivity.startActivity(mContext, data.goodsName, "", data.goodsSellDesc, false);
                    } else if (data.activityType == 3) {
                        WebViewActivity.startActivity(mContext, data.goodsName, "", data.goodsSellDesc, false);
                    }  else if (data.activityType == 4) {
                    // For type 4, the banner URL's "id" query parameter is the goods id:
                    // "...?id=42" yields "42", and a URL with no id yields null.
                    Uri parse = Uri.parse(data.goodsSellDesc);
                    String goodsId = parse.getQueryParameter("id");
                    GoodsDetailsActivity.open(mContext, goodsId, null, null);
                }
                } else {
                    GoodsDetailsActivity.open(mContext, data.goodsId, data.activityId, null);
                }
            }
        });
        rvMain.setAdapter(homeGoodsAdapter);
        getData();
    }

    private void getData() {
        Api.ATI_API.listFresh(pageNumber).enqueue(new CallBack<FreshDto>() {
            @Override
            public void success(FreshDto data) {
                if (pageNumber == 1) {
                    mRecommendGoodsList.clear();
                    // Only the first banner is used, and the banner list must be non-null.
                    hasBanner = data.banner.size() > 0;
                    if (data.banner.size() > 0) {
                        GoodsDto topGoods = new GoodsDto();
                        topGoods.goodsImage = data.banner.get(0).imageUrl;
                        topGoods.goodsName = data.banner.get(0).advTitle;
                        topGoods.goodsSellDesc = data.banner.get(0).advUrl;
                        // advType is copied into activityType so the click handler can route the
                        // banner row.
                        topGoods.activityType = data.banner.get(0).advType;
                        mRecommendGoodsList.add(topGoods);
                    }
                }
                // Goods follow the banner row, and later pages are appended at the end.
                mRecommendGoodsList.addAll(data.goods);
                homeGoodsAdapter.notifyDataSetChanged();
                onLoad(data.goods.size());
            }

            @Override
            public void fail(int code, String msg) {
                // On failure, -1 is below 10, so load-more is marked as having no more data.
                onLoad(-1);
                showToast(code, msg, LoginActivity.class);
            }
        });
    }

    protected void onLoad(int size) {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh(true);
        if (size < 10) {
            // Finishes load-more after a 2000 ms delay as successful; the last flag is
            // no-more-data when fewer than 10 goods came back.
            refreshLayout.finishLoadMore(2000, true, true);
        } else {
            refreshLayout.finishLoadMore(2000, true, false);
        }
    }

}
