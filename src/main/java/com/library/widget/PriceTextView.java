/*
 * Builds a SpannableString over the whole price and shrinks up to two ranges of it before passing
 * it to setText.
 */
package com.library.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 价格文字：setTextPrice 把开头的货币符号和小数部分显示成较小的字号
 */
public class PriceTextView extends TextView {

    public PriceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param text  如 "¥12.34"
     * @param size  符号和小数部分的字号（sp）
     */
    public void setTextPrice(String text, int size) {
        if (text == null) {
            setText("");
            return;
        }
        SpannableString span = new SpannableString(text);
        // Only the first character is checked: for "¥12.34" the "¥" at index 0 is shrunk, and an
        // empty string gets no span.
        if (text.length() > 0 && !Character.isDigit(text.charAt(0))) {
            span.setSpan(new AbsoluteSizeSpan(size, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The first '.' starts the second range, which runs to the end, so "¥12.34" shrinks ".34".
        int dot = text.indexOf('.');
        if (dot >= 0) {
            span.setSpan(new AbsoluteSizeSpan(size, true), dot, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(span);
    }
}
