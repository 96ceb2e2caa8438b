/*
 * Shows a bottom-anchored, full-width sheet with male, female and cancel entries, and reports the
 * pick to one registered CallBack as 0 or 1. The constructor inflates the layout, binds the clicks
 * to onViewClicked through ButterKnife, then sizes and positions the window. setCallBack may be
 * called before or after show, since the callback is read only when a tap arrives.
 */
package com.teltator.pwshop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltator.pwshop.R;

public class SelectSexDialog extends Dialog {

    private CallBack mCallBack;

    public SelectSexDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        // The layout must be set before ButterKnife.bind, because binding looks the clicked views
        // up in the window's decor view.
        setContentView(R.layout.dialog_select_sex);
        ButterKnife.bind(this);
        /*设置dialog位置*/
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_int_out_dialog_style);
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager m = window.getWindowManager();
        Display display = m.getDefaultDisplay();
        display.getMetrics(dm);
        // Width becomes the full display width in pixels, while the height already in the window
        // attributes is kept.
        window.setLayout(dm.widthPixels, window.getAttributes().height);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    @OnClick({R.id.tv_male, R.id.tv_female, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // Each choice dismisses the sheet first; cancel sends no callback, and with a null
        // callback every tap only closes the sheet.
        switch (view.getId()) {
            case R.id.tv_male:
                dismiss();
                if (mCallBack != null) {
                    mCallBack.onClickPosition(0);
                }
                break;
            case R.id.tv_female:
                dismiss();
                if (mCallBack != null) {
                    mCallBack.onClickPosition(1);
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface CallBack {
        void onClickPosition(int sex);
    }

    public void setCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }
}
