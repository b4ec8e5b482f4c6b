// Stand-in for com.sch.calendar's CalendarView (not served on Maven Central): a month grid with last/next month buttons.
package com.sch.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sch.calendar.adapter.VagueAdapter;
import com.sch.calendar.entity.Date;
import com.sch.calendar.listener.OnDateClickedListener;
import com.sch.calendar.listener.OnMonthChangedListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Shows one month as 6 weeks of 7 days (Sunday first). Each cell is the adapter's day layout; its TextView
 * with id tv_day_of_month gets the day number. Days of the months around are blank unless
 * setShowOverflowDate(true).
 */
public class CalendarView extends LinearLayout {
    private final TextView lastButton;
    private final TextView titleView;
    private final TextView nextButton;
    private final LinearLayout grid;
    private int year;
    private int month;
    private boolean showOverflowDate = true;
    private SimpleDateFormat titleFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
    private VagueAdapter<?> adapter;
    private OnMonthChangedListener monthChangedListener;
    private OnDateClickedListener dateClickedListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        lastButton = headerText(context, "<");
        titleView = headerText(context, "");
        nextButton = headerText(context, ">");
        header.addView(lastButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        header.addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(nextButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        lastButton.setOnClickListener(v -> moveMonth(-1));
        nextButton.setOnClickListener(v -> moveMonth(1));

        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refresh();
    }

    private static TextView headerText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        return view;
    }

    /** Dragging between months is not offered by the stand-in; the buttons change the month. */
    public void setCanDrag(boolean canDrag) {
    }

    /** Folding the grid to one week is not offered by the stand-in. */
    public void setScaleEnable(boolean scaleEnable) {
    }

    public void setShowOverflowDate(boolean show) {
        showOverflowDate = show;
        refresh();
    }

    public void setTitleFormat(String pattern, Locale locale) {
        titleFormat = new SimpleDateFormat(pattern, locale);
        refresh();
    }

    public void setLastMonthButtonVisibility(int visibility) {
        lastButton.setVisibility(visibility);
    }

    public void setNextMonthButtonVisibility(int visibility) {
        nextButton.setVisibility(visibility);
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthChangedListener = listener;
    }

    public void setOnDateClickedListener(OnDateClickedListener listener) {
        dateClickedListener = listener;
    }

    public void setVagueAdapter(VagueAdapter<?> adapter) {
        this.adapter = adapter;
        if (adapter != null) adapter.attach(this);
        refresh();
    }

    public boolean isShowing(int year, int month) {
        return this.year == year && this.month == month;
    }

    private void moveMonth(int delta) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        calendar.add(Calendar.MONTH, delta);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        refresh();
        if (monthChangedListener != null) monthChangedListener.onMonthChanged(new Date(year, month, 1));
    }

    /** Rebuilds the title and the day cells of the shown month. */
    public void refresh() {
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month, 1);
        titleView.setText(titleFormat.format(first.getTime()));
        grid.removeAllViews();
        if (adapter == null) return;
        Calendar today = Calendar.getInstance();
        Calendar day = (Calendar) first.clone();
        day.add(Calendar.DAY_OF_MONTH, -(first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int dayNumberId = getResources().getIdentifier("tv_day_of_month", "id", getContext().getPackageName());
        for (int week = 0; week < 6; week++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int i = 0; i < 7; i++, day.add(Calendar.DAY_OF_MONTH, 1)) {
                int y = day.get(Calendar.YEAR);
                int m = day.get(Calendar.MONTH);
                int d = day.get(Calendar.DAY_OF_MONTH);
                View cell = inflater.inflate(adapter.getDayLayout(), row, false);
                LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
                row.addView(cell, params);
                boolean inMonth = m == month;
                if (!inMonth && !showOverflowDate) {
                    cell.setVisibility(INVISIBLE);
                    continue;
                }
                View number = dayNumberId == 0 ? null : cell.findViewById(dayNumberId);
                if (number instanceof TextView) ((TextView) number).setText(String.valueOf(d));
                adapter.onBindDate(cell, y, m, d);
                adapter.onBindVague(cell, y, m, d);
                if (y == today.get(Calendar.YEAR) && m == today.get(Calendar.MONTH)
                        && d == today.get(Calendar.DAY_OF_MONTH)) {
                    adapter.flagToday(cell);
                } else {
                    adapter.flagNotToday(cell, new Date(y, m, d));
                }
                cell.setOnClickListener(v -> {
                    if (dateClickedListener != null) dateClickedListener.onDateClicked(v, y, m, d);
                });
            }
            grid.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
