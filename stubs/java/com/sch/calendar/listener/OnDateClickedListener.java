// Stand-in for com.sch.calendar's day click listener (not served on Maven Central).
package com.sch.calendar.listener;

import android.view.View;

public interface OnDateClickedListener {
    /** month is 0-based. */
    void onDateClicked(View itemView, int year, int month, int dayOfMonth);
}
