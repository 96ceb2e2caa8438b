/*
 * A TextView that, on start, disables itself and counts down 60 seconds once per second, showing
 * the remaining seconds through the format string. When the countdown ends it restores the saved
 * text and enables itself. Restarting while running cancels the old timer but keeps the first
 * saved text. Detaching from the window ends the countdown early and restores the text the same
 * way.
 */
package com.library.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 获取验证码按钮：start() 后 60 秒倒计时，期间不可点，显示 setResidualTimeText 的格式（%s 为剩余秒数），
 * 结束后恢复原文字。点击由调用方设置
 */
public class CodeView extends TextView {
    private static final long TOTAL = 60 * 1000L;
    private String mFormat = "%ss";
    private CharSequence mOriginalText;
    private CountDownTimer mTimer;

    public CodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResidualTimeText(String format) {
        mFormat = format;
    }

    public void start() {
        // The text is saved only when no timer is running, so it stays the original label and
        // never becomes a countdown string such as "59s".
        if (mTimer != null) {
            mTimer.cancel();
        } else {
            mOriginalText = getText();
        }
        setEnabled(false);
        mTimer = new CountDownTimer(TOTAL, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 59,400 ms left gives (59400 + 999) / 1000 = 60, so "%ss" shows "60s".
                setText(String.format(mFormat, (millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                // Clearing the timer here makes the next start save the label again.
                mTimer = null;
                setText(mOriginalText);
                setEnabled(true);
            }
        };
        mTimer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
            setText(mOriginalText);
            setEnabled(true);
        }
    }
}
