// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: the base of the pickers.
// A plain Dialog at the bottom of the screen: a bar with the cancel button (id btnCancel), a title
// and the submit button (id btnSubmit), over a row of NumberPicker wheels that the subclasses add.
// The two ids are the app's R.id.btnCancel / R.id.btnSubmit, looked up by name.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class BasePickerView {

    protected final Context context;
    private final Dialog mDialog;
    private final LinearLayout mRoot;
    private final LinearLayout mTopBar;
    protected final LinearLayout mWheels;
    private final Button mBtnCancel;
    private final Button mBtnSubmit;
    private float mContentTextSize;

    public BasePickerView(Context context) {
        this.context = context;
        mRoot = new LinearLayout(context);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        mRoot.setBackgroundColor(Color.WHITE);

        mTopBar = new LinearLayout(context);
        mTopBar.setOrientation(LinearLayout.HORIZONTAL);
        mTopBar.setGravity(Gravity.CENTER_VERTICAL);
        mBtnCancel = new Button(context);
        mBtnCancel.setId(idNamed("btnCancel"));
        mBtnCancel.setText("取消");
        mBtnCancel.setBackgroundColor(Color.TRANSPARENT);
        mBtnSubmit = new Button(context);
        mBtnSubmit.setId(idNamed("btnSubmit"));
        mBtnSubmit.setText("确定");
        mBtnSubmit.setBackgroundColor(Color.TRANSPARENT);
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        mTopBar.addView(mBtnCancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mTopBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mTopBar.addView(mBtnSubmit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mRoot.addView(mTopBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mWheels = new LinearLayout(context);
        mWheels.setOrientation(LinearLayout.HORIZONTAL);
        mWheels.setGravity(Gravity.CENTER);
        mRoot.addView(mWheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit(v);
                dismiss();
            }
        });

        // This picker always shows in a Dialog, whereas the library by default lays its picker
        // over the activity's own content view.
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(mRoot);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Called by the submit button, before the dialog closes. */
    protected abstract void onSubmit(View v);

    public View findViewById(int id) {
        return mRoot.findViewById(id);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /** Adds one wheel to the row; hidden wheels stay GONE. */
    protected NumberPicker addWheel() {
        NumberPicker wheel = new Wheel(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Before API 29, NumberPicker has no setTextSize, so the builder's content text size is
        // dropped there. Only wheels added after setStyle get the size.
        if (mContentTextSize > 0 && Build.VERSION.SDK_INT >= 29) {
            wheel.setTextSize(mContentTextSize);
        }
        mWheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    protected void setStyle(String cancelText, int cancelColor, String submitText, int submitColor,
                            int titleBgColor, int bgColor, int buttonTextSizeSp, int contentTextSizeSp) {
        if (cancelText != null) mBtnCancel.setText(cancelText);
        if (submitText != null) mBtnSubmit.setText(submitText);
        if (cancelColor != 0) mBtnCancel.setTextColor(cancelColor);
        if (submitColor != 0) mBtnSubmit.setTextColor(submitColor);
        if (titleBgColor != 0) mTopBar.setBackgroundColor(titleBgColor);
        if (bgColor != 0) mWheels.setBackgroundColor(bgColor);
        if (buttonTextSizeSp > 0) {
            mBtnCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonTextSizeSp);
            mBtnSubmit.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonTextSizeSp);
        }
        if (contentTextSizeSp > 0) {
            mContentTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentTextSizeSp,
                    context.getResources().getDisplayMetrics());
        }
    }

    /**
     * A wheel that also tells its listener about values set from code (e.g. by a test), so the
     * other wheels follow as they do when the user scrolls.
     */
    private static class Wheel extends NumberPicker {
        private OnValueChangeListener mListener;

        Wheel(Context context) {
            super(context);
        }

        @Override
        public void setOnValueChangedListener(OnValueChangeListener listener) {
            mListener = listener;
            super.setOnValueChangedListener(listener);
        }

        @Override
        public void setValue(int value) {
            int old = getValue();
            super.setValue(value);
            if (mListener != null && getValue() != old) {
                mListener.onValueChange(this, old, getValue());
            }
        }
    }

    private int idNamed(String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        // If the app has no id resource of that name, a fresh id is generated, and no R.id
        // constant will match it.
        return id != 0 ? id : View.generateViewId();
    }
}
