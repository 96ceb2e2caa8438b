// Stand-in for SimpleRatingBar (com.willy.ratingbar.BaseRatingBar), not served. A row of five stars
// drawn by the view itself: it shows the rating, and while enabled a touch or drag sets it in whole
// stars and tells the OnRatingChangeListener (a bar that only shows stars is set
// android:enabled="false" in its layout).
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BaseRatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    /**
     * The star count is fixed at five, and the srb_ layout attributes are never read. The library
     * takes the star count, starting rating, step size and star drawables from XML.
     */
    private final int mNumStars = 5;
    private float mRating = 0;
    private final int mStarWidth;
    private final int mStarHeight;
    private final int mStarPadding;
    private OnRatingChangeListener mListener;

    private final Paint mEmptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFilledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mStarWidth = mStarHeight = (int) (20 * density);
        mStarPadding = (int) (2 * density);
        mEmptyPaint.setColor(0xFFDDDDDD);
        mFilledPaint.setColor(0xFFFFB400);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mListener = listener;
    }

    public float getRating() {
        return mRating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float rating, boolean fromUser) {
        float value = clampRating(rating);
        if (value == mRating) {
            return;
        }
        mRating = value;
        invalidate();
        if (mListener != null) {
            mListener.onRatingChange(this, mRating, fromUser);
        }
    }

    private float clampRating(float rating) {
        return Math.max(0, Math.min(rating, mNumStars));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight() + mNumStars * (mStarWidth + 2 * mStarPadding);
        int height = getPaddingTop() + getPaddingBottom() + mStarHeight;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int top = getPaddingTop();
        for (int i = 0; i < mNumStars; i++) {
            int left = getPaddingLeft() + i * (mStarWidth + 2 * mStarPadding) + mStarPadding;
            float fill = Math.max(0, Math.min(1, mRating - i));
            drawStar(canvas, left, top, false, 1);
            if (fill > 0) {
                drawStar(canvas, left, top, true, fill);
            }
        }
    }

    /** Draws one star, the filled one clipped to the given share of its width. */
    private void drawStar(Canvas canvas, int left, int top, boolean filled, float share) {
        canvas.save();
        canvas.clipRect(left, top, left + mStarWidth * share, top + mStarHeight);
        mStarPath.reset();
        float cx = left + mStarWidth / 2f;
        float cy = top + mStarHeight / 2f;
        float outer = Math.min(mStarWidth, mStarHeight) / 2f;
        float inner = outer * 0.4f;
        for (int p = 0; p < 10; p++) {
            double angle = Math.PI / 5 * p - Math.PI / 2;
            float r = p % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (p == 0) {
                mStarPath.moveTo(x, y);
            } else {
                mStarPath.lineTo(x, y);
            }
        }
        mStarPath.close();
        canvas.drawPath(mStarPath, filled ? mFilledPaint : mEmptyPaint);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                setRating(ratingAt(event.getX()), true);
                return true;
            default:
                return true;
        }
    }

    /** The rating for a touch at x: the stars up to x, counting the touched one. */
    private float ratingAt(float x) {
        float starSpan = mStarWidth + 2 * mStarPadding;
        // A touch always gives whole stars here, whereas the library rounds the touch to its step
        // size and so can give fractions.
        return clampRating((float) Math.ceil((x - getPaddingLeft()) / starSpan));
    }
}
