/*
 * RecyclerView holder base that binds its fields and takes its context from the item view.
 */
package com.library.adapter.recyclerview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * 列表项：构造时已完成 ButterKnife 绑定，build 填充数据
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    /**
     * Taken from the item view, so it is the context the view was inflated with.
     */
    protected Context mContext;

    public BaseViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    public abstract void build(T data, int position);
}
