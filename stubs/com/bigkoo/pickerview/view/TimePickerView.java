// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: the time picker. One wheel
// per field switched on by the type (year, month, day, hour, minute, second), kept inside the
// range; submit calls back with the picked Date (fields without a wheel keep the start date's).
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener mListener;
    private final Calendar mStart;
    private final Calendar mEnd;
    private final NumberPicker[] mWheel = new NumberPicker[6];
    // The picked value of each field (month 0-11, as Calendar keeps it).
    private final int[] mValue = new int[6];
    private boolean mNormalizing;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type,
                          Calendar date, Calendar start, Calendar end,
                          String cancelText, int cancelColor, String submitText, int submitColor,
                          int titleBgColor, int bgColor, int buttonTextSizeSp, int contentTextSizeSp) {
        super(context);
        setStyle(cancelText, cancelColor, submitText, submitColor, titleBgColor, bgColor, buttonTextSizeSp, contentTextSizeSp);
        mListener = listener;
        mStart = start != null ? start : new GregorianCalendar(1900, 0, 1, 0, 0, 0);
        mEnd = end != null ? end : new GregorianCalendar(2100, 11, 31, 23, 59, 59);
        Calendar initial = date != null ? date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            mValue[i] = initial.get(FIELDS[i]);
            mWheel[i] = addWheel();
            boolean shown = type == null || (i < type.length && type[i]);
            mWheel[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            mWheel[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (mNormalizing) {
                        return;
                    }
                    readWheels();
                    normalize();
                }
            });
        }
        normalize();
    }

    private void readWheels() {
        for (int i = 0; i < 6; i++) {
            mValue[i] = mWheel[i].getValue() - (i == 1 ? 1 : 0);
        }
    }

    /**
     * Keeps each field inside the range given the fields above it, then shows the bounds on the
     * wheels (months shown 1-12).
     */
    private void normalize() {
        mNormalizing = true;
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int min;
            int max;
            switch (i) {
                case 0:
                    min = 0;
                    max = 9999;
                    break;
                case 1:
                    min = 0;
                    max = 11;
                    break;
                case 2:
                    min = 1;
                    max = new GregorianCalendar(mValue[0], mValue[1], 1).getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                case 3:
                    min = 0;
                    max = 23;
                    break;
                default:
                    min = 0;
                    max = 59;
                    break;
            }
            if (atStart) min = Math.max(min, mStart.get(FIELDS[i]));
            if (atEnd) max = Math.min(max, mEnd.get(FIELDS[i]));
            if (max < min) max = min;
            mValue[i] = Math.max(min, Math.min(mValue[i], max));
            atStart = atStart && mValue[i] == mStart.get(FIELDS[i]);
            atEnd = atEnd && mValue[i] == mEnd.get(FIELDS[i]);

            int shift = i == 1 ? 1 : 0;
            NumberPicker wheel = mWheel[i];
            wheel.setMinValue(0);
            wheel.setMaxValue(max + shift);
            wheel.setMinValue(min + shift);
            wheel.setValue(mValue[i] + shift);
        }
        mNormalizing = false;
    }

    @Override
    protected void onSubmit(View v) {
        // Read again, so a wheel set without its change event still gives a date in range.
        readWheels();
        normalize();
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(mValue[0], mValue[1], mValue[2], mValue[3], mValue[4], mValue[5]);
        if (mListener != null) {
            mListener.onTimeSelect(picked.getTime(), v);
        }
    }
}
