/*
 * Reuses CustomDatePicker with two wheels, year then month, and replaces onConfirm to report the
 * month through two calls on its own Callback, a separate interface from the parent's.
 */
package com.jalnonix.tong.widget.picker;

import android.content.Context;

import java.util.Calendar;
import java.util.Locale;

/**
 * The month picker: year and month wheels between begin and end. 确定 hands over the first
 * moment of the chosen month, then the month's first and last day as texts with type 1 (a month).
 */
public class CustomDatePicker1 extends CustomDatePicker {

    public interface Callback {
        void onTimeSelected(long timestamp);

        void onTimeSelected(String startTime, String endTime, int type);
    }

    private final Callback callback;

    public CustomDatePicker1(Context context, Callback callback, long beginTime, long endTime) {
        super(context, beginTime, endTime, 2);
        this.callback = callback;
    }

    @Override
    void onConfirm(Calendar chosen) {
        Calendar first = Calendar.getInstance();
        // clear() zeroes every field, so the timestamp is midnight on day 1 of the chosen month in
        // the default zone.
        first.clear();
        first.set(chosen.get(Calendar.YEAR), chosen.get(Calendar.MONTH), 1);
        int year = first.get(Calendar.YEAR);
        int month = first.get(Calendar.MONTH) + 1;
        // For June 2024 the texts are 2024-06-01 and 2024-06-30; for February 2024 the last day is
        // 29.
        int lastDay = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        callback.onTimeSelected(first.getTimeInMillis());
        callback.onTimeSelected(String.format(Locale.CHINA, "%d-%02d-01", year, month),
                String.format(Locale.CHINA, "%d-%02d-%02d", year, month, lastDay), 1);
    }
}
