/*
 * Wraps one CountDownTimer at a time: start cancels any running timer, then a new one ticks each
 * second into show, which formats the remainder and sends it to the listener or to the text
 * itself.
 */
package com.library.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 倒计时文字：每秒回调一次两位数的时、分、秒（有回调时由回调设置文字，否则显示 "HH:mm:ss"）
 */
public class TimeTextView extends TextView {
    private CountDownTimer mTimer;
    private OnTimeCallBackListener mOnTimeCallBackListener;

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param millis 倒计时时长（毫秒）
     */
    public void start(long millis) {
        stop();
        // Shows the starting value at once; for zero or negative input this is the only update,
        // giving 00:00:00.
        show(millis);
        if (millis <= 0) {
            return;
        }
        mTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Cleared before showing zero so a later stop finds no finished timer to cancel.
                mTimer = null;
                show(0);
            }
        };
        mTimer.start();
    }

    public void stop() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    private void show(long millis) {
        // Remainders are truncated to whole seconds: 3725999 ms gives 3725 s, shown as 01:02:05;
        // hours are not capped at two digits.
        long seconds = Math.max(0, millis) / 1000;
        String h = String.format("%02d", seconds / 3600);
        String m = String.format("%02d", seconds % 3600 / 60);
        String s = String.format("%02d", seconds % 60);
        if (mOnTimeCallBackListener != null) {
            mOnTimeCallBackListener.onTimeCallBack(this, h, m, s);
        } else {
            setText(h + ":" + m + ":" + s);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels on detach so ticks stop reaching a view that is no longer on screen.
        stop();
    }

    public void setmOnTimeCallBackListener(OnTimeCallBackListener listener) {
        mOnTimeCallBackListener = listener;
    }

    public interface OnTimeCallBackListener {
        void onTimeCallBack(TimeTextView v, String hour, String minutes, String seconds);
    }
}
