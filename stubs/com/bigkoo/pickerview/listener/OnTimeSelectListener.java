// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: the time picker's
// callback, given the picked date and the button clicked.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
