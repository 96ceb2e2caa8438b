/*
 * A RelativeLayout that inflates an hour/minute/second display and drives it from a
 * CustomCountDownTimer built in start(), which ticks every 1000 ms and passes each
 * remaining-millisecond value to updateShow. The timer object and the IS_TIME_OUT flag are shared
 * by start, the end callback and the window hooks. Detaching calls stop(), and reattaching calls
 * resume() on the same timer unless the countdown has been marked ended. Two optional listeners
 * are told of each refresh and of the end.
 */
package com.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.library.R;
import com.library.utils.LogUtil;

public class TimeWrapView extends RelativeLayout {
    private TextView tvHourLeft, tvMinuteLeft, tvSecondLeft;//剩余小时、分钟、秒
    private CustomCountDownTimer mCustomCountDownTimer;
    /**
     * True until start() runs, and true again once a countdown ends; onAttachedToWindow only
     * resumes while it is false. stop() and pause() leave it unchanged.
     */
    private boolean IS_TIME_OUT = true;
    public OnCountdownEndListener mOnCountdownEndListener;
    private OnTimeCallBackListener mOnTimeCallBackListener;


    public TimeWrapView(Context context) {
        this(context, null);
    }

    public TimeWrapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeWrapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with a null root drops the layout root's own layout_ attributes, so addView
        // gives it this layout's default params.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_time_wrap_view, null);
        tvHourLeft = (TextView) view.findViewById(R.id.tv_hour);
        tvMinuteLeft = (TextView) view.findViewById(R.id.tv_minute);
        tvSecondLeft = (TextView) view.findViewById(R.id.tv_second);
        addView(view);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        //关闭计时任务
        stop();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        //如果是在关闭之前是开启状态，进行重新开启计时任务
        if (mCustomCountDownTimer != null && !IS_TIME_OUT) {
            mCustomCountDownTimer.resume();
        }
    }

    /**
     * 设置倒计时时长并开始计时
     *
     * @param totalSecond 倒计时时长（毫秒）
     */
    public void start(long totalSecond) {
        // Non-positive durations return at once and leave any running timer untouched.
        if (totalSecond <= 0) {
            return;
        }
        //重新开启任务，先把之前的任务停止
        if (mCustomCountDownTimer != null) {
            mCustomCountDownTimer.stop();
            mCustomCountDownTimer = null;
        }
        IS_TIME_OUT = false;
        mCustomCountDownTimer = new CustomCountDownTimer(totalSecond, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateShow(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                if (mOnCountdownEndListener != null) {
                    LogUtil.log(mOnCountdownEndListener + ",onFinish");
                    // These steps run only when an end listener is set. The flag is set before
                    // onEnd, so a listener that calls start() again leaves it false for the new
                    // countdown.
                    stop();
                    IS_TIME_OUT = true;
                    mOnCountdownEndListener.onEnd(TimeWrapView.this);
                }
            }
        };
        mCustomCountDownTimer.start();
    }

    /**
     * 停止计时器
     */
    public void stop() {
        if (mCustomCountDownTimer != null) {
            mCustomCountDownTimer.stop();
        }
    }

    /**
     * 暂停计时器
     */
    public void pause() {
        if (mCustomCountDownTimer != null) {
            mCustomCountDownTimer.pause();
        }
    }


    /**
     * 刷新UI
     *
     * @param millisecond 剩余毫秒数
     */
    public void updateShow(long millisecond) {
        //剩余毫秒数换算成时分秒
        long day = millisecond / (24 * 60 * 60 * 1000);
        // Hours are counted within a day, and whole days are not shown. For 90,061,000 ms, the day
        // modulus leaves 3,661,000, so h=1; the hour modulus leaves 61,000, so m=1; the minute
        // modulus leaves 1,000, so s=1. The views then read 01, 01, 01.
        int h = (int) ((millisecond % (24 * 3600 * 1000)) / (1000 * 60 * 60));
        int m = (int) ((millisecond % (3600 * 1000)) / (1000 * 60));
        int s = (int) ((millisecond % (60 * 1000)) / 1000);
        long n = millisecond % 1000;
        int hourEd = h % 10;
        int minuteEd = m % 10;
        int secondEd = s % 10;
        // The tens and ones digits are joined, so each value always shows two digits; for example,
        // 7 becomes 07.
        tvHourLeft.setText((h / 10) + "" + hourEd);
        tvMinuteLeft.setText((m / 10) + "" + minuteEd);
        tvSecondLeft.setText((s / 10) + "" + secondEd);
        if (mOnTimeCallBackListener != null) {

            mOnTimeCallBackListener.onTimeCallBack(this, h, m, s);
        }
    }


    public void setOnCountdownEndListener(OnCountdownEndListener mOnCountdownEndListener) {
        this.mOnCountdownEndListener = mOnCountdownEndListener;
    }

    public void setmOnTimeCallBackListener(OnTimeCallBackListener mOnTimeCallBackListener) {
        this.mOnTimeCallBackListener = mOnTimeCallBackListener;
    }


    /**
     * 每次刷新时间的回调
     */
    public interface OnTimeCallBackListener {
        public void onTimeCallBack(TimeWrapView view, int h, int m, int s);
    }

    /**
     * 倒计时结束回调
     */
    public interface OnCountdownEndListener {
        void onEnd(TimeWrapView view);
    }
}
