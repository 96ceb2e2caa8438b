/*
 * ListView or GridView adapter over an internal list. getView reuses a row's BaseAdapterHelper
 * from its tag, updates the position, and hands the row to the subclass's convert.
 */
package com.library.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView/GridView 适配器：每行用 itemLayout 创建，convert 填充；clear/addAll 自行刷新
 */
public abstract class QuickAdapter<T> extends BaseAdapter {
    protected final Context mContext;
    private final int mLayoutId;
    /**
     * The adapter's own list; addAll copies elements into it, and getData exposes it directly.
     */
    private final List<T> mData = new ArrayList<>();

    public QuickAdapter(Context context, @LayoutRes int itemLayout) {
        mContext = context;
        mLayoutId = itemLayout;
    }

    protected abstract void convert(BaseAdapterHelper helper, T item);

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not stable when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseAdapterHelper helper;
        // A recycled view without a helper tag is not reused; a new row is inflated.
        if (convertView == null || !(convertView.getTag() instanceof BaseAdapterHelper)) {
            helper = new BaseAdapterHelper(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
        } else {
            helper = (BaseAdapterHelper) convertView.getTag();
        }
        // The position is set before convert so that convert can read getPosition.
        helper.mPosition = position;
        convert(helper, getItem(position));
        return helper.getConvertView();
    }

    /**
     * 数据列表本身，改动后调用 notifyDataSetChanged
     */
    public List<T> getData() {
        return mData;
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Passing a null list throws NullPointerException from ArrayList.addAll.
     */
    public void addAll(List<T> items) {
        mData.addAll(items);
        notifyDataSetChanged();
    }
}
