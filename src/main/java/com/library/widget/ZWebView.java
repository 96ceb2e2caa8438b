/*
 * Adds nothing to WebView: the one constructor passes the context and XML attributes through
 * unchanged.
 */
package com.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 显示商品详情等 HTML 的 WebView
 */
public class ZWebView extends WebView {

    public ZWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
