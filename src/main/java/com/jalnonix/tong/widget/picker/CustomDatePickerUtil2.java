/*
 * Opens CustomDatePicker1 with bounds and a start time taken from CustomDatePickerUtil's parsing
 * and defaults, so the same text formats apply. show() clamps the start, so a selection outside
 * the bounds opens on the nearer bound.
 */
package com.jalnonix.tong.widget.picker;

import android.content.Context;

public class CustomDatePickerUtil2 {

    /**
     * Opens the month picker between begin and end (date texts; empty ones as in
     * CustomDatePickerUtil) on the selected text, or on now when it is empty. Its caller passes
     * showTime false, type "1" and byMonth true: the picker offers whole months.
     */
    public static void initDatePicker(boolean showTime, Context context, String begin, String end, String selected,
                                      String type, boolean byMonth, CustomDatePicker1.Callback callback) {
        new CustomDatePicker1(context, callback, CustomDatePickerUtil.beginOf(begin), CustomDatePickerUtil.endOf(end))
                .show(CustomDatePickerUtil.parse(selected, System.currentTimeMillis()));
    }
}
