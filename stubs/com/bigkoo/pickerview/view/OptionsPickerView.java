// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: the options picker. Up to
// three linked wheels (the second lists the items under the first pick, the third those under the
// second); submit calls back with the three indexes (0 for a column that has no items).
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener mListener;
    private final boolean[] mCyclic;
    private final NumberPicker[] mWheel = new NumberPicker[3];
    private List<T> mOptions1;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;
    private boolean mFilling;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, boolean[] cyclic) {
        super(context);
        mListener = listener;
        mCyclic = cyclic;
        for (int i = 0; i < 3; i++) {
            final int column = i;
            mWheel[i] = addWheel();
            mWheel[i].setVisibility(View.GONE);
            mWheel[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    // A new pick in one column lists the matching items in the columns after it.
                    if (column < 2 && !mFilling) {
                        fillFrom(column + 1);
                    }
                }
            });
        }
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1 = options1Items;
        mOptions2 = options2Items;
        mOptions3 = options3Items;
        fillFrom(0);
    }

    private List<?> itemsOf(int column, int i1, int i2) {
        if (column == 0) {
            return mOptions1;
        }
        if (column == 1) {
            return mOptions2 != null && i1 < mOptions2.size() ? mOptions2.get(i1) : null;
        }
        if (mOptions3 == null || i1 >= mOptions3.size() || mOptions3.get(i1) == null || i2 >= mOptions3.get(i1).size()) {
            return null;
        }
        return mOptions3.get(i1).get(i2);
    }

    /** Lists the items of the columns from the given one on, each starting at its first item. */
    private void fillFrom(int first) {
        mFilling = true;
        for (int column = first; column < 3; column++) {
            List<?> items = itemsOf(column, mWheel[0].getValue(), mWheel[1].getValue());
            NumberPicker wheel = mWheel[column];
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setValue(0);
            if (items == null || items.isEmpty()) {
                wheel.setMaxValue(0);
                wheel.setVisibility(View.GONE);
                continue;
            }
            String[] labels = new String[items.size()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = String.valueOf(items.get(i));
            }
            wheel.setMaxValue(labels.length - 1);
            wheel.setDisplayedValues(labels);
            wheel.setWrapSelectorWheel(mCyclic != null && column < mCyclic.length && mCyclic[column]);
            wheel.setVisibility(View.VISIBLE);
        }
        mFilling = false;
    }

    private static int clamp(int value, List<?> items) {
        return items == null || items.isEmpty() ? 0 : Math.max(0, Math.min(value, items.size() - 1));
    }

    @Override
    protected void onSubmit(View v) {
        // Indexes are checked against the lists, so a wheel set without its change event still
        // gives indexes that exist.
        int o1 = clamp(mWheel[0].getValue(), itemsOf(0, 0, 0));
        int o2 = clamp(mWheel[1].getValue(), itemsOf(1, o1, 0));
        int o3 = clamp(mWheel[2].getValue(), itemsOf(2, o1, o2));
        if (mListener != null) {
            mListener.onOptionsSelect(o1, o2, o3, v);
        }
    }
}
