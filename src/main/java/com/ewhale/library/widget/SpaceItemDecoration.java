/*
 * Gives each item a gap taken from four fixed pixel values, adding the leading gap only to the
 * view at adapter position 0. For a vertical list with top 8 and bottom 8, item 0 gets 8 above and
 * 8 below, and item 1 gets 0 above, so the two items are 8 apart.
 */
package com.ewhale.library.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 线性列表的间距（像素）。竖向列表（horizontal 为 false）只有第一项留 top，每项留 left、right、bottom；
 * 横向列表只有第一项留 left，每项留 top、right、bottom。这样相邻两项之间只隔一份间距
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int mLeft, mTop, mRight, mBottom;
    private final boolean mHorizontal;

    public SpaceItemDecoration(int left, int top, int right, int bottom, boolean horizontal) {
        mLeft = left;
        mTop = top;
        mRight = right;
        mBottom = bottom;
        mHorizontal = horizontal;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A view that is being removed reports RecyclerView.NO_POSITION (-1), so it never counts
        // as the first item and gets no leading gap.
        boolean first = parent.getChildAdapterPosition(view) == 0;
        if (mHorizontal) {
            outRect.set(first ? mLeft : 0, mTop, mRight, mBottom);
        } else {
            outRect.set(mLeft, first ? mTop : 0, mRight, mBottom);
        }
    }
}
