/*
 * Opens a material date picker titled curDate that starts on the date in birth when one is given
 * and on today otherwise, and delivers the pick to the supplied listener.
 */
package com.teltator.pwshop.dialog;

import com.library.activity.BaseActivity;
import com.library.utils.DateUtil;
import com.library.utils.StringUtil;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

public class TimeDialogDialog {
    public static void show(BaseActivity context, String curDate, String birth, DatePickerDialog.OnDateSetListener listener) {
        Calendar calendar = Calendar.getInstance();
        if (!StringUtil.isEmpty(birth)) {
            // A non-empty birth is read as yyyy-MM-dd; otherwise the picker opens on the current
            // date.
            calendar.setTime(DateUtil.parseToDate(birth, "yyyy-MM-dd"));
        }
        // Calendar.MONTH is zero-based, the same form newInstance expects for its month.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                listener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setThemeDark(false);
        datePickerDialog.showYearPickerFirst(false);
        datePickerDialog.setTitle(curDate);
        // Shown as a fragment on the activity's support FragmentManager under the tag
        // DatePickerDialog.
        datePickerDialog.show(context.getSupportFragmentManager(), "DatePickerDialog");
    }
}
