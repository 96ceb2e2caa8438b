/*
 * A countdown driven by a main-looper Handler and timed with SystemClock.elapsedRealtime. Each
 * tick recomputes the time left from a fixed end time instead of adding up intervals, so late
 * ticks do not build up drift. start and resume both go through run, which sets the end time and
 * fires the first tick at once. stop records the remaining time for resume to pick up.
 */
package com.library.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * 倒计时（回调在主线程）：可暂停、停止后用 resume 接着剩余时间继续；stop 之后不再回调
 */
public abstract class CustomCountDownTimer {
    private final long mMillisInFuture;
    private final long mInterval;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mStopTimeInFuture;
    private long mMillisLeft;
    private boolean mRunning;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // This flag lets a tick that was already posted do nothing after stop.
            if (!mRunning) {
                return;
            }
            // For example, with 10,000 ms and an interval of 1000, ticks report about 10000, 9000
            // … 1000. The next delay is min(interval, left), so the finish lands on the end time.
            long left = mStopTimeInFuture - SystemClock.elapsedRealtime();
            if (left <= 0) {
                // Setting mMillisLeft to 0 makes a later resume do nothing.
                mRunning = false;
                mMillisLeft = 0;
                onFinish();
                return;
            }
            mMillisLeft = left;
            onTick(left);
            mHandler.postDelayed(this, Math.min(mInterval, left));
        }
    };

    public CustomCountDownTimer(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mInterval = countDownInterval;
        mMillisLeft = millisInFuture;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    /**
     * 从头开始
     */
    public void start() {
        run(mMillisInFuture);
    }

    /**
     * 停止计时，记下剩余时间
     */
    public void stop() {
        if (mRunning) {
            // The remaining time is clamped at 0. Calling stop when not running keeps the value
            // already stored.
            mMillisLeft = Math.max(0, mStopTimeInFuture - SystemClock.elapsedRealtime());
        }
        mRunning = false;
        mHandler.removeCallbacks(mTick);
    }

    public void pause() {
        stop();
    }

    /**
     * 按剩余时间继续（已在计时或已结束时不做任何事）
     */
    public void resume() {
        if (!mRunning && mMillisLeft > 0) {
            run(mMillisLeft);
        }
    }

    private void run(long millis) {
        // Drops any pending tick so that calling start during a run does not create a second tick
        // chain.
        mHandler.removeCallbacks(mTick);
        mStopTimeInFuture = SystemClock.elapsedRealtime() + millis;
        mRunning = true;
        // The first tick runs synchronously, so onTick, or onFinish when no time is left, is
        // called before start or resume returns.
        mTick.run();
    }
}
