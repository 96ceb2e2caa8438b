/*
 * Compound view with minus and plus buttons around a count label, keeping an in-memory count
 * bounded by minNum and maxNum. Each button changes the count by one, refreshes the label and
 * reports the new value to the optional CallBack, or shows a toast at a bound. Tapping the label
 * only reports the current count through edit; setNum writes any value without range checks.
 */
package com.teltator.pwshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teltator.pwshop.R;

public class QuantityView extends LinearLayout {

    public ImageButton mIbtnSub;
    public ImageButton mIbtnAdd;
    public TextView tvCount;

    /**
     * Defaults allow counts from 1 to 999.
     */
    private int minNum = 1;
    private int maxNum = 999;

    private int num = 1;

    private CallBack callBack;

    public QuantityView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public QuantityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public QuantityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(final Context context, AttributeSet attrs, int defStyleAttr) {
        // Being focusable in touch mode lets the widget take focus, which can pull it away from
        // other views when tapped.
        setFocusable(true);
        setFocusableInTouchMode(true);
        // The layout must provide btn_sub, btn_add and tv_count; the finds below rely on those
        // ids.
        LayoutInflater.from(context).inflate(R.layout.widget_quantity_view, this);

        mIbtnSub = (ImageButton) findViewById(R.id.btn_sub);
        mIbtnAdd = (ImageButton) findViewById(R.id.btn_add);
        tvCount = (TextView) findViewById(R.id.tv_count);

        mIbtnSub.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                // Strict comparison: at num 2 with minNum 1 a tap gives 1; a further tap only
                // shows the toast.
                if(num > minNum) {
                    tvCount.setText(String.valueOf(--num));
                    if(callBack != null){
                        callBack.sub(num);
                    }
                } else {
                    Toast.makeText(context, "不能再减啦~", Toast.LENGTH_SHORT).show();
                }
            }
        });
        mIbtnAdd.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                // At num 998 with maxNum 999 a tap gives 999; the next tap only shows the toast.
                if (num < maxNum) {
                    tvCount.setText(String.valueOf(++num));
                    if(callBack != null){
                        callBack.add(num);
                    }
                } else {
                    Toast.makeText(context, "不能再加啦~", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The label does not change the count itself; the callback receives the current value, for
        // example to open an editor and call setNum.
        tvCount.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callBack != null){
                    callBack.edit(num);
                }
            }
        });
    }

    /**
     * Bypasses minNum and maxNum, so later taps compare against whatever value is set here.
     */
    public void setNum(int num) {
        this.num = num;
        tvCount.setText(String.valueOf(this.num));
    }

    public long getNum() {
        return num;
    }

    public long getMaxNum() {
        return maxNum;
    }

    public void setMinNum(int minNum){
        this.minNum = minNum;
    }

    /**
     * A zero limit is ignored and the previous maximum is kept.
     */
    public void setMaxNum(int maxNum){
        if(maxNum == 0) {
            return;
        }
        this.maxNum = maxNum;
    }

    public void setCallBack(CallBack callback){
        this.callBack = callback;
    }

    public interface CallBack{
        void add(int num);
        void sub(int num);
        void edit(int num);
    }
}
