/*
 * Paged list page on top of BaseActivity; mPage holds the page last requested. Refresh and
 * load-more change mPage before calling loadPageData. The subclass reports the result through
 * onLoad, which lets finish end the refresh UI and roll mPage back if the load failed.
 */
package com.library.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.library.R;
import com.library.widget.recyclerview.Divider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 分页列表页：竖向列表 + 下拉刷新 + 上拉加载。先设好默认的 LinearLayoutManager 再调 getAdapter()，
 * 然后加载第 1 页；下拉刷新重新加载第 1 页，上拉加载下一页。子类在数据返回后调 onLoad(本页条数)
 */
public abstract class BaseListActivity extends BaseActivity {
    /**
     * Package-visible so that finish, which BaseListFragment also uses, applies the same page
     * size.
     */
    static final int PAGE_SIZE = 10;

    protected RecyclerView mListView;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Page last requested, starting at 1; finish moves it back after a failed load.
     */
    private int mPage = 1;

    /**
     * 加载第 page 页（从 1 开始）
     */
    public abstract void loadPageData(int page);

    public abstract RecyclerView.Adapter getAdapter();

    /**
     * 为 true 时加分割线
     */
    public boolean isAddItemDecoration() {
        return false;
    }

    @Override
    protected int getViewId() {
        return R.layout.lib_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // 页面已有 BaseActivity 的标题栏
        findViewById(R.id.ll_title_bar).setVisibility(View.GONE);
        mListView = findViewById(R.id.lib_list);
        mRefreshLayout = findViewById(R.id.lib_refresh_layout);
        mListView.setLayoutManager(new LinearLayoutManager(this));
        // getAdapter runs after the layout manager is set and before the divider and setAdapter.
        RecyclerView.Adapter adapter = getAdapter();
        if (isAddItemDecoration()) {
            mListView.addItemDecoration(new Divider(this));
        }
        mListView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                loadPageData(mPage);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before the data arrives; onLoad(-1) undoes this so the next load-more
                // asks for the same page again.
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
        mPage = finish(mRefreshLayout, mPage, count);
    }

    /**
     * 返回之后的页码：失败时退回上一页，以便再次加载同一页
     */
    static int finish(SmartRefreshLayout layout, int page, int count) {
        if (layout == null) {
            // Without a layout, the page is returned unchanged.
            return page;
        }
        layout.finishRefresh();
        if (count < 0) {
            layout.finishLoadMore(0, false, false);
            return page > 1 ? page - 1 : page;
        }
        layout.finishLoadMore(0, true, count < PAGE_SIZE);
        return page;
    }
}
