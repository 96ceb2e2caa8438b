/*
 * A Button whose setUnClickStyle only switches alpha between 1 and 0.5. Enabled and clickable
 * state are untouched, so callers must block clicks themselves.
 */
package com.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 按钮：setUnClickStyle(false) 只变成灰色样式，点击照常传递
 */
public class BGButton extends Button {

    public BGButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param clickable true 为正常样式，false 为置灰样式
     */
    public void setUnClickStyle(boolean clickable) {
        setAlpha(clickable ? 1f : 0.5f);
    }
}
