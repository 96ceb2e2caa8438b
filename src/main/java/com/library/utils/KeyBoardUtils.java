/*
 * Shows and hides the soft keyboard through InputMethodManager and adds a letters-and-digits input
 * filter to an EditText. Hiding needs the window token of an attached view, so hideSoftKeyboard
 * uses the activity's focused view and does nothing when no view has focus.
 */
package com.library.utils;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘工具
 */
public final class KeyBoardUtils {
    private KeyBoardUtils() {
    }

    public static void openKeybord(Context context, EditText editText) {
        // Focus is requested first because showSoftInput acts on the view that has input focus.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void closeKeybord(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 禁止输入特殊字符（只留字母和数字），保留已有的过滤器（如最大长度）
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        // For each edit, the filter receives the incoming text source[start, end) and keeps only
        // characters where Character.isLetterOrDigit is true. That test also accepts letters from
        // other scripts, such as CJK ideographs, not just ASCII. For example, pasting "ab-1"
        // inserts "ab1".
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            StringBuilder sb = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (Character.isLetterOrDigit(c)) {
                    sb.append(c);
                }
            }
            // Returning null accepts the source unchanged, with its spans; returning a string
            // replaces the source with it.
            return sb.length() == end - start ? null : sb.toString();
        };
        // The new filter is appended after the existing ones, so it runs last.
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = filter;
        editText.setFilters(filters);
    }
}
