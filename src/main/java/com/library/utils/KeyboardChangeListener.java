/*
 * Detects whether the soft keyboard is shown on every global layout pass by measuring how much of
 * the root view lies below the visible window frame. The listener is told only when the
 * shown/hidden state flips. The constructor registers this object with the content view's
 * ViewTreeObserver.
 */
package com.library.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听软键盘的显示和隐藏（根据窗口可见区域的高度变化）
 */
public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View mContentView;
    private KeyBoardListener mKeyBoardListener;
    private boolean mShowing;

    public KeyboardChangeListener(Activity activity) {
        mContentView = activity.findViewById(android.R.id.content);
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setKeyBoardListener(KeyBoardListener keyBoardListener) {
        mKeyBoardListener = keyBoardListener;
    }

    @Override
    public void onGlobalLayout() {
        View root = mContentView.getRootView();
        Rect r = new Rect();
        mContentView.getWindowVisibleDisplayFrame(r);
        // For example, a root 2000 px tall with r.bottom at 1200 gives 800 px, which is more than
        // 500 (one quarter of 2000), so the keyboard counts as shown with height 800.
        int keyboardHeight = root.getHeight() - r.bottom;
        // 超过根视图高度的 1/4 视为键盘弹出
        boolean showing = keyboardHeight > root.getHeight() / 4;
        // mShowing starts false, so a keyboard that is hidden at the first layout produces no
        // callback.
        if (showing != mShowing) {
            mShowing = showing;
            if (mKeyBoardListener != null) {
                mKeyBoardListener.onKeyboardChange(showing, showing ? keyboardHeight : 0);
            }
        }
    }

    public interface KeyBoardListener {
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }
}
