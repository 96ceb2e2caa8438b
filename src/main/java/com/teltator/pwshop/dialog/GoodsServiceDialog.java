/*
 * Bottom-anchored, full-width dialog that lets the user pick one radio option and turns the choice
 * into an integer code. Each change of the checked button is pushed at once through
 * CallBack.onSelect, while getSelectType reads the group again on demand. Both paths map rb_home
 * to 20, rb_service to 0 and anything else to 100. The confirm button only closes the dialog.
 */
package com.teltator.pwshop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltator.pwshop.R;

/**
 * 描述：选择商品，服务的dialog
 */
public class GoodsServiceDialog extends Dialog{
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.rb_group)
    RadioGroup rbGroup;
    private CallBack mCallBack;
    /**
     * Holds the last code sent to the callback; it starts at 100, the same value reported when no
     * button is checked.
     */
    private Integer selectType = 100;

    public GoodsServiceDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_goods_service);
        // Must follow setContentView, because binding looks the views up in the window that now
        // holds the layout, and rbGroup is used just below.
        ButterKnife.bind(this);
        Window setWindow = getWindow();
        setWindow.setWindowAnimations(R.style.bottom_int_out_dialog_style);
        final DisplayMetrics m = new DisplayMetrics();
        setWindow.getWindowManager().getDefaultDisplay().getMetrics(m);
        // Width is the full display width; height keeps whatever the window attributes already
        // hold.
        setWindow.setLayout(m.widthPixels, setWindow.getAttributes().height);
        setWindow.setGravity(Gravity.BOTTOM);

        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Reports through mCallBack, so setCallBack has to be called before the user can change
        // the selection.
        rbGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_home){
                    mCallBack.onSelect(20);
                    selectType = 20;
                }else if (checkedId == R.id.rb_service){
                    mCallBack.onSelect(0);
                    selectType = 0;
                }else{
                    mCallBack.onSelect(100);
                    selectType = 100;
                }
            }
        });
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        dismiss();
    }

    public void setCallBack(CallBack callBack){
        this.mCallBack = callBack;
    }

    public interface CallBack{
        /**
         * 回调type
         * @param type
         */
        void onSelect(int type);
    }

    public Integer getSelectType() {
        Integer type = 100;
        // Reads the live check state rather than selectType; -1 for no checked button falls
        // through to 100.
        int rbId = rbGroup.getCheckedRadioButtonId();
        switch (rbId){
            case R.id.rb_home:
                type = 20;
                break;
            case R.id.rb_service:
                type = 0;
                break;
            default:
                type = 100;
                break;
        }
        return type;
    }
}
