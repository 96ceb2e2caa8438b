/*
 * Per-row holder for QuickAdapter, stored in the row view's tag so that a recycled row brings its
 * holder back. Child views are found once by id and then served from a cache.
 */
package com.library.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;

/**
 * QuickAdapter 的行：缓存行内的控件，记录当前位置
 */
public class BaseAdapterHelper {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    /**
     * Written by QuickAdapter.getView just before convert runs.
     */
    int mPosition;

    BaseAdapterHelper(View convertView) {
        mConvertView = convertView;
        // This tag is how QuickAdapter finds the helper again when the row is recycled.
        convertView.setTag(this);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(@IdRes int viewId) {
        // A missing id stores null, so that lookup is repeated on every call.
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast; a wrong target type fails with ClassCastException where the caller
        // assigns the result.
        return (V) view;
    }

    /**
     * 该行当前对应的数据位置
     */
    public int getPosition() {
        return mPosition;
    }

    public BaseAdapterHelper setText(@IdRes int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    View getConvertView() {
        return mConvertView;
    }
}
