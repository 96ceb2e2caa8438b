// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: builds an options picker.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {

    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private boolean[] mCyclic = new boolean[]{false, false, false};

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public OptionsPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        mCyclic = new boolean[]{cyclic1, cyclic2, cyclic3};
        return this;
    }

    /**
     * Only the listener and cyclic flags reach the picker; the library's builder also carries
     * styling.
     */
    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<T>(mContext, mListener, mCyclic);
    }
}
