// Stand-in for com.sch.calendar's DateUtil (not served on Maven Central).
package com.sch.calendar.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DateUtil {
    private DateUtil() {}

    /** Formats the day (month 0-based) with a SimpleDateFormat pattern, e.g. (2024, 4, 9, "yyyyMMdd") gives "20240509". */
    public static String formatDate(int year, int month, int dayOfMonth, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, dayOfMonth);
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }
}
