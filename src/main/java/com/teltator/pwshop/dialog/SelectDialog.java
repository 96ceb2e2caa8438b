/*
 * Bottom sheet with an optional title, up to three labelled action buttons and a cancel button,
 * which reports the tapped choice through a CallBack. Both constructors share the same window
 * setup. The four-argument form always hides the third button and hides the bottom button when its
 * label is empty. The five-argument form labels all three and hides none. Every click dismisses
 * the dialog first and only then calls the matching callback method, if one has been set.
 */
package com.teltator.pwshop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.library.utils.StringUtil;
import com.library.widget.BGButton;
import com.teltator.pwshop.R;

public class SelectDialog extends Dialog {
    @BindView(R.id.btn_top)
    BGButton mBtnTop;
    @BindView(R.id.btn_bottom)
    BGButton mBtnBottom;
    @BindView(R.id.btn_three)
    BGButton mBtnThree;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Stays null until setCallBack is called. With no callback, each button still dismisses the
     * dialog, but nothing is reported.
     */
    private CallBack mCallBack;

    public SelectDialog(@NonNull Context context, String title, String topStr, String bottomStr) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_select);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_int_out_dialog_style);
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        window.setLayout(dm.widthPixels, window.getAttributes().height);
        window.setBackgroundDrawable(new ColorDrawable(0));
        mTvTitle.setText(title);
        // An empty title removes the title row from the layout with GONE, so the buttons move up
        // rather than leaving a blank gap.
        mTvTitle.setVisibility(StringUtil.isEmpty(title) ? View.GONE : View.VISIBLE);
        mBtnTop.setText(topStr);
        // Only this constructor checks the bottom label. A blank bottomStr here yields a single
        // action button plus cancel.
        if (!StringUtil.isEmpty(bottomStr)) {
            mBtnBottom.setText(bottomStr);
        } else {
            mBtnBottom.setVisibility(View.GONE);
        }
        // Because this form always hides the third button, onClickThree can never fire on a dialog
        // built with four arguments.
        mBtnThree.setVisibility(View.GONE);
    }

    /**
     * No emptiness check is made on any button label here, so all three buttons stay visible even
     * when a label is blank.
     */
    public SelectDialog(@NonNull Context context, String title, String topStr, String bottomStr, String threeStr) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_select);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_int_out_dialog_style);
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        window.setLayout(dm.widthPixels, window.getAttributes().height);
        window.setBackgroundDrawable(new ColorDrawable(0));
        mTvTitle.setText(title);
        mTvTitle.setVisibility(StringUtil.isEmpty(title) ? View.GONE : View.VISIBLE);
        mBtnTop.setText(topStr);
        mBtnBottom.setText(bottomStr);
        mBtnThree.setText(threeStr);
    }

    /**
     * Each branch dismisses before calling back, so callback code runs with this dialog already
     * closing and can open another dialog or screen.
     */
    @OnClick({R.id.btn_top, R.id.btn_bottom, R.id.btn_three, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_top:
                dismiss();
                if (mCallBack != null) {
                    mCallBack.onClickTop();
                }
                break;
            case R.id.btn_bottom:
                dismiss();
                if (mCallBack != null) {
                    mCallBack.onClickBottom();
                }
                break;
            case R.id.btn_three:
                dismiss();
                if (mCallBack != null) {
                    mCallBack.onClickThree();
                }
                break;
            // Only this button produces onCancel. A tap outside the dialog also closes it because
            // of setCanceledOnTouchOutside, but it never reaches this method.
            case R.id.btn_cancel:
                dismiss();
                if (mCallBack != null) {
                    mCallBack.onCancel();
                }
                break;
        }
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * Implementers must supply all four methods, including onClickThree, even when they only use
     * the four-argument dialog.
     */
    public interface CallBack {
        void onClickTop();

        void onClickBottom();

        void onClickThree();

        void onCancel();
    }
}
