// Stand-in for com.sch.calendar's month listener (not served on Maven Central).
package com.sch.calendar.listener;

import com.sch.calendar.entity.Date;

public interface OnMonthChangedListener {
    /** date: the first day of the month now shown. */
    void onMonthChanged(Date date);
}
