/*
 * Consent dialog showing the protocol_content text with two clickable ranges that open the service
 * and privacy agreements in WebViewActivity. The user answers through CallBack.select, with 1 for
 * confirm and 0 for cancel or Back. Outside taps don't cancel it and Back is consumed, and no path
 * in this code calls dismiss, so the caller decides when it closes. The context passed in has to
 * be a BaseActivity, which supplies strings and starts the web page.
 */
package com.teltator.pwshop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.library.activity.BaseActivity;
import com.library.http.Http;
import com.library.widget.BGButton;
import com.teltator.pwshop.R;
import com.teltator.pwshop.base.WebViewActivity;

/**
 * 描述：用户协议与隐私协议确认dialog
 */
public class ProtalServiceDialog extends Dialog {
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.btn_confirm)
    BGButton btnConfirm;
    @BindView(R.id.btn_cancel)
    BGButton btnCancel;
    /**
     * Cast from the constructor's context; any other context type throws ClassCastException there.
     */
    private BaseActivity baseActivity;
    /**
     * Must be set before the user can press a button or Back, since every answer is reported
     * through it.
     */
    private CallBack callBack;
    public ProtalServiceDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        this.baseActivity = (BaseActivity) context;
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_protocol_service);
        ButterKnife.bind(this);
        Window setWindow = getWindow();
        setWindow.setWindowAnimations(R.style.bottom_int_out_dialog_style);
        final DisplayMetrics m = new DisplayMetrics();
        setWindow.getWindowManager().getDefaultDisplay().getMetrics(m);
        // Full display width with the window's current height; gravity is not set here.
        setWindow.setLayout(m.widthPixels, setWindow.getAttributes().height);

        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        tvTip.setText(getClickableSpan());
        // Needed so taps on the ClickableSpan ranges reach their onClick handlers.
        tvTip.setMovementMethod(LinkMovementMethod.getInstance());
        // Back is consumed and reported as 0, like cancel, and the dialog does not close by
        // itself. Both the down and up event of one press are consumed; only the up event reports.
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                boolean isCall = false;//是否消费该按键
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        callBack.select(0);
                    }
                    isCall = true;
                }
                return isCall;
            }
        });
    }

    private SpannableString getClickableSpan() {
        String sourceStr = baseActivity.getResources().getString(R.string.protocol_content);
        SpannableString spannableString = new SpannableString(sourceStr);
        // Fixed character offsets into protocol_content, with the end exclusive, so 128 to 134
        // covers six characters. Every translation of that string has to put the link text at the
        // same positions, and a string shorter than 141 characters makes setSpan throw.
        int startNum = 128;
        int endNum = 134;
        spannableString.setSpan(new UnderlineSpan(), startNum, endNum, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", baseActivity.getString(R.string.service_protocol));
                // Both links use request code 20001, so a returning result carries the same code
                // for either page.
                bundle.putString("url", Http.baseUrl + "/views/forward/6390121552716763138.html");//用户协议
                baseActivity.startForResult(bundle, 20001, WebViewActivity.class);
            }
        }, startNum, endNum, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Opaque red for the first range; the second range uses Color.BLUE.
        spannableString.setSpan(new ForegroundColorSpan(0xFFFF0000), startNum, endNum, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The second range, 135 to 141, starts one character after the first one ends.
        int startNum2 = 135;
        int endNum2 = 141;
        spannableString.setSpan(new UnderlineSpan(), startNum2, endNum2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title",  baseActivity.getString(R.string.securet_protocol));
                bundle.putString("url", Http.baseUrl + "/views/forward/6561514397938749440.html");//隐私协议
                baseActivity.startForResult(bundle, 20001, WebViewActivity.class);
            }
        }, startNum2, endNum2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), startNum2, endNum2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @OnClick({R.id.btn_confirm, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Neither button closes the dialog; whoever receives select has to dismiss it.
                callBack.select(1);
                break;
            case R.id.btn_cancel:
                callBack.select(0);
                break;
        }
    }
    public void setCallBack(CallBack callBack){
        this.callBack = callBack;
    }

    public interface CallBack{
        void select(int position);
    }
}
