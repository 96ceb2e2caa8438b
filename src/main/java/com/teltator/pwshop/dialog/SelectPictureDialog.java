/*
 * Bottom sheet offering camera, album or cancel. Camera and album are reported through a CallBack,
 * and cancel only closes the dialog. Each tap dismisses before any callback runs. The dialog has
 * no view fields, so binding serves only to attach the click handlers.
 */
package com.teltator.pwshop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltator.pwshop.R;

public class SelectPictureDialog extends Dialog {

    private CallBack mCallBack;

    public SelectPictureDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_select_picture);
        // Nothing is stored by binding, but it is still required: without it the three options
        // would have no click handlers.
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_int_out_dialog_style);
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        window.setLayout(dm.widthPixels, window.getAttributes().height);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @OnClick({R.id.tv_camera, R.id.tv_album, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_camera:
                // Dismissing first means the callback can start a camera or gallery screen without
                // this sheet staying open on top.
                dismiss();
                if (mCallBack != null) {
                    mCallBack.onClickCamera();
                }
                break;
            case R.id.tv_album:
                dismiss();
                if (mCallBack != null) {
                    mCallBack.onClickAlbum();
                }
                break;
            // The CallBack has no cancel method, so callers cannot tell a cancel tap apart from a
            // tap outside the dialog.
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Can be set or replaced at any time before a tap; a null value simply makes the options only
     * dismiss.
     */
    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public interface CallBack {
        void onClickCamera();

        void onClickAlbum();
    }
}
