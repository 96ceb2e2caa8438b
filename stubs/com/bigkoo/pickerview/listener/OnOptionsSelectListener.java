// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: the options picker's
// callback, given the index picked in each column and the button clicked.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
