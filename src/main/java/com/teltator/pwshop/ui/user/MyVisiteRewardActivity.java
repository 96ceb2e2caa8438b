/*
 * Shows a paged reward list from Api.USER_API.awardList in a RecyclerView with pull-to-refresh and
 * load-more, plus a total amount. init builds the adapter over the shared data list, hooks both
 * refresh callbacks to loadPageData and fetches page 1. loadPageData replaces data on page 1 and
 * appends otherwise, then onLoad ends the refresh animations and decides whether more pages
 * remain. mPageNumber holds the last requested page, and a failed load-more steps it back so the
 * next attempt asks for the same page again. Tapping a row opens that row's order details.
 */
package com.teltator.pwshop.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.library.activity.BaseActivity;
import com.library.adapter.recyclerview.OnItemListener;
import com.library.http.CallBack;
import com.library.utils.StringUtil;
import com.library.widget.recyclerview.Divider;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.ui.order.OrderDetailsActivity;
import com.teltator.pwshop.ui.user.adapter.MyVisibleRewardAdapter;
import com.teltator.pwshop.ui.user.dto.MyVisibleDto;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyVisiteRewardActivity extends BaseActivity {


    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.total)
    TextView total;

    /**
     * Owned by this activity and shared by reference with the adapter, so every change here needs
     * notifyDataSetChanged before it shows.
     */
    List<MyVisibleDto.ShareRankListBean> data = new ArrayList<>();

    MyVisibleRewardAdapter myVisibleAdapter;
    /**
     * Last page requested: pull-to-refresh resets it to 1, and load-more increments it before
     * sending the request.
     */
    private Integer mPageNumber = 1;

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(R.string.reward_list);

        myVisibleAdapter = new MyVisibleRewardAdapter(data);
        myVisibleAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View v, int position) {
                // position indexes data directly, which matches the adapter because both use the
                // same list.
                OrderDetailsActivity.open(mContext, data.get(position).orderId, 1);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPageNumber = 1;
                loadPageData(mPageNumber);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPageNumber++;
                loadPageData(mPageNumber);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rvMain.setLayoutManager(linearLayoutManager);
        rvMain.setHasFixedSize(true);
        rvMain.setAdapter(myVisibleAdapter);
        rvMain.addItemDecoration(new Divider(mContext));

        // The first load asks for page 1, which matches the starting value of mPageNumber.
        loadPageData(1);
    }

    private void loadPageData(final int pageNumber) {
        Api.USER_API.awardList(pageNumber).enqueue(new CallBack<MyVisibleDto>() {
            @Override
            public void success(MyVisibleDto response) {
                // A null list counts as an empty page. onLoad(0) finishes the refresh and marks
                // that no more data remains, and the rows already shown stay.
                if (response.shareRankList == null) {
                    onLoad(0);
                } else {
                    // Page 1 replaces the rows, so a pull-to-refresh does not duplicate them.
                    if (pageNumber == 1) {
                        data.clear();
                    }
                    data.addAll(response.shareRankList);
                    onLoad(response.shareRankList.size());
                    myVisibleAdapter.notifyDataSetChanged();
                    // The total comes only from the first page's distAmount. Later pages leave the
                    // shown value as it is.
                    if (pageNumber == 1) {
                        total.setText(StringUtil.to2Decimal(response.distAmount));
                    }
                }
            }

            @Override
            public void fail(int code, String message) {
                showToast(message);
                // Roll back only for a load-more that no newer request has overtaken. For example,
                // load-more asks for page 3 and fails, so mPageNumber returns to 2 and the next
                // load-more asks for 3 again.
                if (pageNumber > 1 && pageNumber == mPageNumber) {
                    mPageNumber = pageNumber - 1;
                }
                // unbind sets refreshLayout to null, so a reply arriving after that must skip it.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh(false);
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Ends both refresh and load-more, and reads fewer than 10 items as the last page. For
     * example, num 7 calls finishLoadMore(2000, true, true), which sets no-more-data and stops the
     * footer from loading, while num 10 leaves load-more open.
     */
    public void onLoad(int num) {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh();
        if (num < 10) {
            refreshLayout.finishLoadMore(2000, true, true);
        } else {
            refreshLayout.finishLoadMore(2000, true, false);
        }
    }


    @Override
    protected int getViewId() {
        return R.layout.activity_user_reward;
    }
}
