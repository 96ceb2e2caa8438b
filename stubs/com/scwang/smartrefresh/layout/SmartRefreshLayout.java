// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), which is
// not served. A FrameLayout holding one content child: pulling the content down from its top and
// letting go past the header height calls onRefresh; reaching the end of the list (scrolled to its
// bottom, or dragged up while it cannot scroll further) calls onLoadMore. finishRefresh /
// finishLoadMore end those states; "no more data" stops load-more until the next refresh ends.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayDeque;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private final int mHeaderHeight;
    private final ProgressBar mHeader;

    private boolean mEnableRefresh = true;
    // As in 1.x, load-more is off until a load-more listener is set, unless it was set by hand.
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;

    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mNoMoreData;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private float mDownX;
    private float mDownY;
    private boolean mPulling;
    private float mOffset;

    private View mWatchedTarget;
    private int mWatchedPosition;

    private RecyclerView mWatchedList;

    private final ViewTreeObserver.OnScrollChangedListener mScrollWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            checkScrolledToEnd();
        }
    };

    private final RecyclerView.OnScrollListener mListScrollWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            checkScrolledToEnd();
        }
    };

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        mHeader = new ProgressBar(context);
        mHeader.setVisibility(INVISIBLE);
        addView(mHeader, new LayoutParams(LayoutParams.WRAP_CONTENT, mHeaderHeight, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    // ---- RefreshLayout ----

    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mManualLoadMore && listener != null) {
            mEnableLoadMore = true;
        }
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /**
     * Ends a refresh at once. A finished refresh loaded the first page again, so "no more data" is
     * cleared.
     */
    public RefreshLayout finishRefresh(boolean success) {
        if (mRefreshing) {
            mRefreshing = false;
            mNoMoreData = false;
        }
        setOffset(0);
        return this;
    }

    /**
     * Ends a load-more at once (the delay only timed the original's footer animation) and records
     * whether more pages exist.
     */
    public RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        mLoading = false;
        mNoMoreData = noMoreData;
        return this;
    }

    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    // ---- state ----

    private boolean startLoadMore() {
        if (!mEnableLoadMore || mNoMoreData || mLoading || mRefreshing) {
            return false;
        }
        mLoading = true;
        // Posted: the listener often changes the adapter, which a list refuses inside its own
        // scroll or touch handling.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mLoadMoreListener != null) {
                    mLoadMoreListener.onLoadMore(SmartRefreshLayout.this);
                }
            }
        });
        return true;
    }

    private void startRefresh() {
        mRefreshing = true;
        mLoading = false;
        setOffset(mHeaderHeight);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    /**
     * A refresh may start while a load-more is still open (a screen may never finish one): it
     * reloads from the first page, so the open load-more is dropped.
     */
    private boolean canPull() {
        return mEnableRefresh && !mRefreshing;
    }

    private void setOffset(float offset) {
        mOffset = offset;
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(offset);
        }
        mHeader.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
    }

    /** The content child: the first child that is not the header. */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader) {
                return child;
            }
        }
        return null;
    }

    /** The view that scrolls the content: the content itself or the first scrolling view in it. */
    private View findScrollTarget() {
        View content = getContentView();
        if (content == null) {
            return null;
        }
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(content);
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (view.getVisibility() == GONE) {
                continue;
            }
            if (view instanceof ScrollingView || view instanceof AbsListView
                    || view instanceof ScrollView || view instanceof WebView) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
        return content;
    }

    /**
     * Only a downward scroll of the list itself that reaches its end loads the next page (other
     * views of the window scroll too, e.g. banners).
     */
    private void checkScrolledToEnd() {
        View target = findScrollTarget();
        if (target == null) {
            return;
        }
        int position = scrollPosition(target);
        boolean movedDown = target == mWatchedTarget && position > mWatchedPosition;
        mWatchedTarget = target;
        mWatchedPosition = position;
        if (movedDown && !target.canScrollVertically(1)) {
            startLoadMore();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View target = findScrollTarget();
        if (target != null && target != mWatchedTarget) {
            mWatchedTarget = target;
            mWatchedPosition = scrollPosition(target);
        }
        super.onLayout(changed, left, top, right, bottom);
        // A RecyclerView reports its scrolls to its own listeners: watch the one in the content.
        if (target instanceof RecyclerView && target != mWatchedList) {
            if (mWatchedList != null) {
                mWatchedList.removeOnScrollListener(mListScrollWatcher);
            }
            mWatchedList = (RecyclerView) target;
            mWatchedList.addOnScrollListener(mListScrollWatcher);
        }
    }

    private static int scrollPosition(View view) {
        if (view instanceof ScrollingView) {
            return ((ScrollingView) view).computeVerticalScrollOffset();
        }
        if (view instanceof AbsListView) {
            AbsListView list = (AbsListView) view;
            View first = list.getChildAt(0);
            return list.getFirstVisiblePosition() * 100000 - (first == null ? 0 : first.getTop());
        }
        return view.getScrollY();
    }

    private boolean atTop() {
        View target = findScrollTarget();
        return target == null || !target.canScrollVertically(-1);
    }

    private boolean atBottom() {
        View target = findScrollTarget();
        return target == null || !target.canScrollVertically(1);
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (checkDrag(ev)) {
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mPulling = false;
                // Keeps the gesture when no child took it, so a pull on plain content still works.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mPulling) {
                    checkDrag(ev);
                } else {
                    float offset = Math.max(0, (ev.getY() - mDownY) / 2);
                    setOffset(Math.min(offset, 2 * mHeaderHeight));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPulling) {
                    mPulling = false;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && mOffset >= mHeaderHeight) {
                        startRefresh();
                    } else {
                        setOffset(0);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * A vertical drag past the touch slop: downwards at the top starts a pull (returns true),
     * upwards at the bottom asks for the next page.
     */
    private boolean checkDrag(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return false;
        }
        if (dy > 0 && canPull() && atTop()) {
            mPulling = true;
            mDownY = ev.getY();
            return true;
        }
        if (dy < 0 && atBottom()) {
            startLoadMore();
        }
        return false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollWatcher);
        super.onDetachedFromWindow();
    }
}
