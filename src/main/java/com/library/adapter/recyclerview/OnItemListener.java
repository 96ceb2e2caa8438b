/*
 * Callback that RecyclerAdapter calls when an item view is clicked.
 */
package com.library.adapter.recyclerview;

import android.view.View;

/**
 * 列表项点击，position 为数据下标
 */
public interface OnItemListener {
    void onItem(View view, int position);
}
