// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the RefreshLayout api
// interface that the listeners receive. SmartRefreshLayout in this folder implements it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    RefreshLayout finishLoadMoreWithNoMoreData();
}
