/*
 * RecyclerView adapter for a single item layout. Subclasses create the typed holder in holder(),
 * and each bind passes the item at that position to the holder's build. An optional OnItemListener
 * is attached to every item view when the holder is created. clear and addAll change the caller's
 * list and then refresh everything.
 */
package com.library.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView 适配器：持有调用方的列表（不复制），每项用 itemLayout 创建，交给 holder() 生成的 ViewHolder 填充
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * When null, getItemCount returns 0, but clear and addAll need a non-null list.
     */
    protected List<T> mData;
    /**
     * Taken from the first parent in onCreateViewHolder and null until then.
     */
    protected Context mContext;
    private final int mLayoutId;
    private OnItemListener mOnItemListener;

    public RecyclerAdapter(List<T> data, @LayoutRes int itemLayout) {
        mData = data;
        mLayoutId = itemLayout;
    }

    public abstract BaseViewHolder holder(View itemView, int viewType);

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false);
        final BaseViewHolder holder = holder(itemView, viewType);
        // 设在 build 之前：ViewHolder 在 build 里设置自己的点击时以它为准
        itemView.setOnClickListener(v -> {
            // The position is read at click time, so it follows later inserts and removals;
            // NO_POSITION (-1), which a removed or not-yet-laid-out item reports, is ignored.
            int position = holder.getAdapterPosition();
            if (mOnItemListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemListener.onItem(v, position);
            }
        });
        return holder;
    }

    /**
     * The holder is a raw BaseViewHolder, so build is called unchecked.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.build(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setOnItemClickListener(OnItemListener listener) {
        mOnItemListener = listener;
    }

    public List<T> getData() {
        return mData;
    }

    /**
     * 清空数据并刷新
     */
    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * 追加数据并刷新
     */
    public void addAll(List<T> items) {
        mData.addAll(items);
        notifyDataSetChanged();
    }
}
