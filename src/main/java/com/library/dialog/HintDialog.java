/*
 * Two-button prompt dialog that takes its texts at construction and applies them in onCreate. Each
 * button closes the dialog and then calls the matching Callback method. An optional object tag
 * lets the caller tell dialogs apart.
 */
package com.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.library.R;

/**
 * 提示框：标题（空则隐藏）、内容（空则隐藏）、左（取消）右（确定）两个按钮。点任一按钮先关闭自己再回调
 */
public class HintDialog extends Dialog {
    private final String mTitle, mContent, mLeftText, mRightText;
    private Callback mCallback;
    /**
     * The dialog's own field, separate from any view tag.
     */
    private Object mTag;

    public HintDialog(Context context, String title, String content, String leftText, String rightText) {
        super(context);
        mTitle = title;
        mContent = content;
        mLeftText = leftText;
        mRightText = rightText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, or the platform throws AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.lib_dialog_hint);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // An empty or null text hides its view, including a button, so a null leftText leaves only
        // the right button.
        setText(R.id.lib_hint_title, mTitle);
        setText(R.id.lib_hint_content, mContent);
        setText(R.id.lib_hint_left, mLeftText);
        setText(R.id.lib_hint_right, mRightText);
        findViewById(R.id.lib_hint_left).setOnClickListener(v -> {
            // The dialog is dismissed before the callback, so it is already closed when the
            // callback runs.
            dismiss();
            if (mCallback != null) {
                mCallback.onClickLeftBtn();
            }
        });
        findViewById(R.id.lib_hint_right).setOnClickListener(v -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onClickRightBtn();
            }
        });
    }

    private void setText(int id, String text) {
        TextView view = findViewById(id);
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * Can be set before or after show; the click handlers read it at click time.
     */
    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }

    public Object getTag() {
        return mTag;
    }

    /**
     * Implementers must provide all three methods; the buttons of this dialog call only
     * onClickLeftBtn and onClickRightBtn.
     */
    public interface Callback {
        void onClickConfirm();

        void onClickLeftBtn();

        void onClickRightBtn();
    }
}
