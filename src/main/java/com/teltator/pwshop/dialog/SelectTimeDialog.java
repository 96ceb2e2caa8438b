/*
 * Wraps a date-only wheel picker that offers dates from 1 January 1920 up to the current moment,
 * opens near 1990, and passes the chosen Date to one registered CallBack. The picker is built once
 * in the constructor, and show and dismiss only forward to it. The callback field is read at
 * selection time, so setCallBack may follow construction.
 */
package com.teltator.pwshop.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.teltator.pwshop.R;

import java.util.Calendar;
import java.util.Date;

public class SelectTimeDialog {

    private final TimePickerView mTimePickerView;
    private CallBack mCallBack;
    private Context mContext;

    public SelectTimeDialog(Context context) {
        mContext = context;
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so the month argument 0 is January; endDate keeps the
        // current time and becomes the upper bound.
        selectedDate.set(1990, 0, 0);
        startDate.set(1920, 0, 1);
        // The boolean array enables columns in the order year, month, day, hour, minute, second,
        // so only the first three wheels appear.
        mTimePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (mCallBack != null) {
                    mCallBack.onTimeSelect(date);
                }
            }
        })
                //年月日时分秒
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleBgColor(mContext.getResources().getColor(R.color.white))
                .setBgColor(mContext.getResources().getColor(R.color.white))
                .setContentTextSize(15)
                .setSubCalSize(15)
                .setLineSpacingMultiplier(2f)
                .setCancelText(context.getString(R.string.cancel))
                .setCancelColor(mContext.getResources().getColor(R.color.color_9a))
                .setSubmitText(context.getString(R.string.complete))
                .setSubmitColor(mContext.getResources().getColor(R.color.colorAccent))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build();
        Button btnSubmit = (Button) mTimePickerView.findViewById(R.id.btnSubmit);
        // The submit and cancel buttons live inside the built picker, so they can only be found
        // after build(); turning off all-caps keeps the resource strings in their own case.
        btnSubmit.setAllCaps(false);
        Button btnCancel = (Button) mTimePickerView.findViewById(R.id.btnCancel);
        btnCancel.setAllCaps(false);
    }

    public void show() {
        mTimePickerView.show();
    }

    public void dismiss() {
        mTimePickerView.dismiss();
    }

    public interface CallBack {
        void onTimeSelect(Date date);
    }

    public void setCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }
}
