/*
 * Fragment form of BaseListActivity that uses the same paging rules and the same finish helper.
 * Its views come from the retained root, so init and the refresh listener are set up once per
 * fragment, not once per view recreation.
 */
package com.library.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.library.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 分页列表 Fragment，同 BaseListActivity；布局顶部有一个标题栏（id ll_title_bar），返回键关闭宿主页面
 */
public abstract class BaseListFragment extends BaseFragment {
    protected RecyclerView mListView;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Lives with the fragment, so the page number survives view recreation along with the root.
     */
    private int mPage = 1;

    /**
     * 加载第 pageNum 页（从 1 开始）
     */
    public abstract void loadPageData(int pageNum);

    public abstract RecyclerView.Adapter getAdapter();

    @Override
    protected int getViewId() {
        return R.layout.lib_list;
    }

    @Override
    protected void init(Bundle args) {
        // The back button calls the host activity's onBackPressed.
        mRootView.findViewById(R.id.lib_iv_back).setOnClickListener(v -> mContext.onBackPressed());
        mListView = mRootView.findViewById(R.id.lib_list);
        mRefreshLayout = mRootView.findViewById(R.id.lib_refresh_layout);
        mListView.setLayoutManager(new LinearLayoutManager(mContext));
        mListView.setAdapter(getAdapter());
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                loadPageData(mPage);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // As in BaseListActivity, onLoad(-1) rolls this increment back.
                mPage++;
                loadPageData(mPage);
            }
        });
        loadPageData(mPage);
    }

    /**
     * 结束刷新或加载更多。count 为本页条数，不足 10 条时标记没有更多数据；小于 0 表示加载失败
     */
    protected void onLoad(int count) {
        // Shared with BaseListActivity, so the page size of 10 and the rollback on failure are the
        // same here.
        mPage = BaseListActivity.finish(mRefreshLayout, mPage, count);
    }
}
