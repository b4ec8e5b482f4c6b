/*
 * Keeps the chosen moment in current and rebuilds the wheels from it: show() and every wheel
 * change clamp current into begin..end, then fill() gives each wheel the values valuesOf() allows
 * and selects current's value there. A bound cuts a wheel's range only while all wheels before it
 * sit on that bound's values. With begin 15 March 2024 and year 2024 chosen, the month wheel
 * starts at 03, and the day wheel starts at 15 only in March. The wheel count takes the first
 * entries of FIELDS: 3 for a date, 5 with time.
 */
package com.jalnonix.tong.widget.picker;

import android.app.Dialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A bottom dialog of wheels (year, month, day, and hour and minute when the time is shown) that
 * only offer moments between begin and end. 确定 hands the chosen moment to the Callback.
 */
public class CustomDatePicker extends Dialog {

    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    /** Calendar fields of the wheels, in order. */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    private final Calendar begin = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    /**
     * Always within begin..end after clampCurrent; fill() relies on this to find current's values
     * on the wheels.
     */
    private final Calendar current = Calendar.getInstance();
    private final WheelPanel panel;
    /**
     * Null when the picker is built through the package constructor; onConfirm then reports
     * nothing unless a subclass overrides it.
     */
    private Callback callback;

    public CustomDatePicker(Context context, Callback callback, long beginTime, long endTime, boolean showTime) {
        this(context, beginTime, endTime, showTime ? 5 : 3);
        this.callback = callback;
    }

    CustomDatePicker(Context context, long beginTime, long endTime, int wheelCount) {
        super(context);
        begin.setTimeInMillis(beginTime);
        end.setTimeInMillis(endTime);
        panel = new WheelPanel(context, "", wheelCount);
        // Every wheel calls the same handler, which rereads all wheels, so it does not matter
        // which one moved.
        for (PickerView2 wheel : panel.wheels) {
            wheel.setOnSelectListener((view, selected) -> onWheelSelected());
        }
        panel.cancel.setOnClickListener(v -> dismiss());
        panel.confirm.setOnClickListener(v -> {
            dismiss();
            onConfirm(current);
        });
        WheelPanel.toBottom(this, panel);
    }

    /** Opens on the given moment, brought within begin and end. */
    public void show(long time) {
        current.setTimeInMillis(time);
        // Clamp before fill: a time out of range would not be on the wheels, and setSelected
        // ignores the -1 that indexOf gives then.
        clampCurrent();
        fill();
        show();
    }

    void onConfirm(Calendar chosen) {
        if (callback != null) {
            callback.onTimeSelected(chosen.getTimeInMillis());
        }
    }

    private void onWheelSelected() {
        Calendar next = Calendar.getInstance();
        // Copy of current, so seconds, milliseconds, and hour and minute when those wheels are
        // absent, carry over unchanged.
        next.setTimeInMillis(current.getTimeInMillis());
        // Day 1 first, so setting a shorter month cannot roll over: from 31 January, choosing
        // February with day 31 would land in March.
        next.set(Calendar.DAY_OF_MONTH, 1);
        int day = current.get(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < panel.wheels.length; i++) {
            // valuesOf(i) still sees the old current, the same state fill() used, so the wheel
            // index maps back to the shown text; parseInt("03") gives 3.
            int value = Integer.parseInt(valuesOf(i).get(panel.wheels[i].getSelected()));
            if (FIELDS[i] == Calendar.MONTH) {
                next.set(Calendar.MONTH, value - 1);
            } else if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
                // The day is held back until year and month are set, then capped below.
                day = value;
            } else {
                next.set(FIELDS[i], value);
            }
        }
        // A day past the end of the new month becomes its last day (31 March -> 30 April).
        next.set(Calendar.DAY_OF_MONTH, Math.min(day, next.getActualMaximum(Calendar.DAY_OF_MONTH)));
        current.setTimeInMillis(next.getTimeInMillis());
        clampCurrent();
        // Refill, because a new year or month changes the ranges of the wheels after it.
        fill();
    }

    private void clampCurrent() {
        if (current.before(begin)) {
            current.setTimeInMillis(begin.getTimeInMillis());
        } else if (current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
    }

    /** The values wheel i offers for the current choice of the wheels before it. */
    private List<String> valuesOf(int i) {
        int field = FIELDS[i];
        boolean atBegin = true;
        boolean atEnd = true;
        for (int j = 0; j < i; j++) {
            atBegin &= current.get(FIELDS[j]) == begin.get(FIELDS[j]);
            atEnd &= current.get(FIELDS[j]) == end.get(FIELDS[j]);
        }
        int offset = field == Calendar.MONTH ? 1 : 0;
        // Example: begin 2024-03-15, end 2024-05-10 and current 2024-04-20 give years 2024 only,
        // months 03 to 05 (the year equals both bounds) and days 01 to 30 (April matches neither
        // bound, so current's actual range).
        int min = atBegin ? begin.get(field) : current.getActualMinimum(field);
        int max = atEnd ? end.get(field) : current.getActualMaximum(field);
        List<String> values = new ArrayList<>();
        for (int v = min; v <= max; v++) {
            // Months are shown 1-based. Years are unpadded and other fields use two digits, the
            // same format fill() searches for.
            values.add(String.format(field == Calendar.YEAR ? "%d" : "%02d", v + offset));
        }
        return values;
    }

    private void fill() {
        for (int i = 0; i < panel.wheels.length; i++) {
            List<String> values = valuesOf(i);
            panel.wheels[i].setDataList(values);
            int offset = FIELDS[i] == Calendar.MONTH ? 1 : 0;
            panel.wheels[i].setSelected(values.indexOf(String.format(FIELDS[i] == Calendar.YEAR ? "%d" : "%02d",
                    current.get(FIELDS[i]) + offset)));
        }
    }
}
