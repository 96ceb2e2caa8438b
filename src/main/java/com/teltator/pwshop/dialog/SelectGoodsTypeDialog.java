/*
 * Centred full-width dialog for choosing one of three goods types, numbered 4, 5 and 6, each row
 * showing a count. Tapping a row checks the matching radio button in ivGroup. Tapping settle reads
 * the checked button, passes its type number to the CallBack and then dismisses. The cart button
 * only dismisses. setGoodsNum fills the three count labels and works once the constructor has
 * bound the views.
 */
package com.teltator.pwshop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.library.widget.BGButton;
import com.teltator.pwshop.R;

public class SelectGoodsTypeDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_group)
    RadioGroup ivGroup;
    @BindView(R.id.mv_type4)
    TextView mvType4;
    @BindView(R.id.lv_type4)
    LinearLayout lvType4;
    @BindView(R.id.mv_type5)
    TextView mvType5;
    @BindView(R.id.lv_type5)
    LinearLayout lvType5;
    @BindView(R.id.mv_type6)
    TextView mvType6;
    @BindView(R.id.lv_type6)
    LinearLayout lvType6;
    @BindView(R.id.btn_cart)
    BGButton btnCart;
    @BindView(R.id.btn_settle)
    BGButton btnSettle;

    private CallBack callBack;

    public SelectGoodsTypeDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_select_goods);
        ButterKnife.bind(this);
        Window window = getWindow();
        // Unlike the bottom dialogs, no window animation is set, so the dialog appears with the
        // theme's default transition.
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        window.setLayout(dm.widthPixels, window.getAttributes().height);
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Set by hand after binding, not through @OnClick, so the cart button closes the dialog
        // without telling the callback anything.
        btnCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Each count is turned into a string and substituted into unit_format; for example num5 = 3
     * puts "3" into the format for the type-5 label.
     */
    public void setGoodsNum(int num4, int num5, int num6) {
        mvType4.setText(String.format(getContext().getResources().getString(R.string.unit_format), num4 + ""));
        mvType5.setText(String.format(getContext().getResources().getString(R.string.unit_format), num5 + ""));
        mvType6.setText(String.format(getContext().getResources().getString(R.string.unit_format), num6 + ""));
    }

    @OnClick({R.id.lv_type4, R.id.lv_type5, R.id.lv_type6, R.id.btn_settle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lv_type4:
                // Tapping anywhere in a row checks its radio button, and the RadioGroup unchecks
                // the others, so at most one type is chosen.
                ivGroup.check(R.id.iv_type4);
                break;
            case R.id.lv_type5:
                ivGroup.check(R.id.iv_type5);
                break;
            case R.id.lv_type6:
                ivGroup.check(R.id.iv_type6);
                break;
            case R.id.btn_settle:
                if (callBack != null) {
                    // Returns -1 when no button is checked; no branch then matches, so select is
                    // skipped while the dialog still closes below.
                    int id = ivGroup.getCheckedRadioButtonId();
                    if (id == R.id.iv_type4) {
                        callBack.select(4);
                    } else if (id == R.id.iv_type5) {
                        callBack.select(5);
                    } else if (id == R.id.iv_type6) {
                        callBack.select(6);
                    }
                }
                // Runs whether or not a callback exists or a type was chosen, so settle always
                // closes the dialog.
                dismiss();

                break;
        }
    }

    /**
     * goodsType receives only 4, 5 or 6, matching the checked radio id.
     */
    public interface CallBack {
        void select(int goodsType);
    }
}
