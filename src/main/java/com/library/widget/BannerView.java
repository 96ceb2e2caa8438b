/*
 * Auto-scrolling image carousel. A ViewPager created in code fills the frame, each page is an
 * ImageView loaded through GlideUtil, and a main-thread Handler moves to the next page on a timer.
 * start resets the timer, image list, dot views and adapter, so it can be called again with new
 * data. onPageSelected keeps the dots and scroll listener in step whether the page changes by
 * swipe or by timer. The timer stops on stopTimer or when the view is detached, and this class
 * never restarts it on reattach.
 */
package com.library.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.library.utils.glide.GlideUtil;

/**
 * 图片轮播：start 填入图片地址，按间隔自动翻页，在给定的容器里画指示点。不使用自身的 tag
 */
public class BannerView extends FrameLayout {
    private final ViewPager mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * An empty array rather than null, so the length checks in the timer and showPosition work
     * before start is called.
     */
    private String[] mUrls = new String[0];
    private long mInterval;
    private LinearLayout mDots;
    private int mDotSelected, mDotNormal;
    private OnItemClickListener mOnItemClickListener;
    private OnScrollChangeListener mOnScrollChangeListener;

    /**
     * Each run reposts itself, so the single post in start keeps it cycling. The modulo wraps the
     * last page back to 0; with 3 images the pages go 0→1→2→0. The chain ends by itself when fewer
     * than two images remain.
     */
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            if (mUrls.length > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mUrls.length);
                mHandler.postDelayed(this, mInterval);
            }
        }
    };

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
    }

    /**
     * @param urls        图片地址，可为空数组
     * @param titles      未使用，可为 null
     * @param interval    自动翻页间隔（毫秒）
     * @param dots        指示点容器，可为 null
     * @param dotSelected 当前页指示点
     * @param dotNormal   其他页指示点
     */
    public void start(Context context, String[] urls, String[] titles, long interval, LinearLayout dots,
                      @DrawableRes int dotSelected, @DrawableRes int dotNormal) {
        // Removes any pending tick first, so repeated start calls never run two timers at once.
        stopTimer();
        mUrls = urls == null ? new String[0] : urls;
        mInterval = interval;
        mDots = dots;
        mDotSelected = dotSelected;
        mDotNormal = dotNormal;
        if (mDots != null) {
            mDots.removeAllViews();
            // Converts 6 dp to pixels and uses half that as each side margin. At density 3, dots
            // are 18 px with 9 px per side, which leaves 18 px between neighbors.
            int size = Math.round(6 * getResources().getDisplayMetrics().density);
            for (int i = 0; i < mUrls.length; i++) {
                // New dots have no background until showPosition assigns one.
                View dot = new View(context);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                lp.leftMargin = lp.rightMargin = size / 2;
                mDots.addView(dot, lp);
            }
        }
        // The first page's dots and listener are set directly by showPosition(0) rather than
        // waiting for onPageSelected.
        mViewPager.setAdapter(new ImageAdapter(mUrls));
        showPosition(0);
        // Auto-scroll runs only with at least two images and a positive interval; an interval of 0
        // disables it.
        if (mUrls.length > 1 && interval > 0) {
            mHandler.postDelayed(mNext, interval);
        }
    }

    public void stopTimer() {
        mHandler.removeCallbacks(mNext);
    }

    /**
     * Highlights the dot whose index equals position. The listener is skipped for an empty banner,
     * so it never sees a count of 0.
     */
    private void showPosition(int position) {
        if (mDots != null) {
            for (int i = 0; i < mDots.getChildCount(); i++) {
                mDots.getChildAt(i).setBackgroundResource(i == position ? mDotSelected : mDotNormal);
            }
        }
        if (mOnScrollChangeListener != null && mUrls.length > 0) {
            mOnScrollChangeListener.onScrollChange(mUrls.length, position);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the pending tick so the Handler stops paging a view that has left the window.
        stopTimer();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        mOnScrollChangeListener = listener;
    }

    /**
     * A non-static inner class, so each page's click reads the current mOnItemClickListener when
     * the click happens, not when the page was created.
     */
    private class ImageAdapter extends PagerAdapter {
        private final String[] mData;

        ImageAdapter(String[] data) {
            mData = data;
        }

        @Override
        public int getCount() {
            return mData.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page is its own key: instantiateItem returns the same ImageView it added to the
            // container.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtil.loadPicture(mData[position], imageView);
            imageView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    // Reports the page's index into the image array, fixed when the page was
                    // created.
                    mOnItemClickListener.onItemClick(position);
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page's view when ViewPager discards that page.
            container.removeView((View) object);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * @param count    图片数
     * @param position 当前页（从 0 开始）
     */
    public interface OnScrollChangeListener {
        void onScrollChange(int count, int position);
    }
}
