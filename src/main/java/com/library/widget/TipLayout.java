/*
 * Adds three tip views as extra children of the frame and keeps at most one of them visible,
 * chosen by identity in show. ensureTips creates them once, from onFinishInflate or from whichever
 * show method runs first, and every show method calls it before switching.
 */
package com.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.library.R;

/**
 * 包住内容的容器，在内容上层显示加载、空数据或网络错误（可重新加载）的提示。初始显示内容
 */
public class TipLayout extends FrameLayout {
    private View mLoadingView;
    private View mEmptyView;
    private View mNetErrorView;
    private OnReloadClick mOnReloadClick;

    public TipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureTips();
    }

    private void ensureTips() {
        // mLoadingView doubles as the created flag; all three views are set together below.
        if (mLoadingView != null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        mLoadingView = inflater.inflate(R.layout.lib_tip_loading, this, false);
        mEmptyView = inflater.inflate(R.layout.lib_tip_empty, this, false);
        mNetErrorView = inflater.inflate(R.layout.lib_tip_net_error, this, false);
        // The listener reads mOnReloadClick at click time, so setOnReloadClick can come before or
        // after the tips exist; with none set, a click does nothing.
        mNetErrorView.findViewById(R.id.lib_tip_reload).setOnClickListener(v -> {
            if (mOnReloadClick != null) {
                mOnReloadClick.onReload();
            }
        });
        // Added after the inflated content, so FrameLayout draws them above it.
        addView(mLoadingView);
        addView(mEmptyView);
        addView(mNetErrorView);
        show(null);
    }

    private void show(View tip) {
        // Hidden tips are GONE, so they take no space and get no touches; show(null) hides all
        // three.
        mLoadingView.setVisibility(tip == mLoadingView ? VISIBLE : GONE);
        mEmptyView.setVisibility(tip == mEmptyView ? VISIBLE : GONE);
        mNetErrorView.setVisibility(tip == mNetErrorView ? VISIBLE : GONE);
    }

    /**
     * 只显示内容
     */
    public void showContent() {
        ensureTips();
        show(null);
    }

    /**
     * 在内容上显示透明背景的加载提示
     */
    public void showLoadingTransparent() {
        ensureTips();
        show(mLoadingView);
    }

    /**
     * 用空数据提示盖住内容
     */
    public void showEmpty() {
        ensureTips();
        show(mEmptyView);
    }

    /**
     * 用网络错误提示盖住内容，点“重新加载”回调 OnReloadClick
     */
    public void showNetError() {
        ensureTips();
        show(mNetErrorView);
    }

    public void setOnReloadClick(OnReloadClick onReloadClick) {
        mOnReloadClick = onReloadClick;
    }

    public interface OnReloadClick {
        void onReload();
    }
}
