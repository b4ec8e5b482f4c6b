// Stand-in for com.sch.calendar's VagueAdapter (not served on Maven Central): binds the day cells of a CalendarView.
package com.sch.calendar.adapter;

import android.view.View;

import com.sch.calendar.CalendarView;
import com.sch.calendar.entity.Date;

/** T is the data the cells show; every day cell is inflated from dayLayout. Months are 0-based. */
public abstract class VagueAdapter<T> {
    private final int dayLayout;
    private T data;
    private CalendarView calendarView;

    public VagueAdapter(int dayLayout) {
        this.dayLayout = dayLayout;
    }

    public int getDayLayout() {
        return dayLayout;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /** Binds the data of this day to its cell. */
    public void onBindVague(View itemView, int year, int month, int dayOfMonth) {
    }

    /** Binds the date itself to its cell (the day number is already set). */
    public void onBindDate(View itemView, int year, int month, int dayOfMonth) {
    }

    public void flagToday(View todayView) {
    }

    public void flagNotToday(View dayView, Date date) {
    }

    /** Called by CalendarView.setVagueAdapter. */
    public void attach(CalendarView view) {
        calendarView = view;
    }

    /** Rebinds the shown month. */
    public void notifyDataSetChanged() {
        if (calendarView != null) calendarView.refresh();
    }

    /** Rebinds the month if it is the one shown. */
    public void notifyDataSetChanged(int year, int month) {
        if (calendarView != null && calendarView.isShowing(year, month)) calendarView.refresh();
    }
}
