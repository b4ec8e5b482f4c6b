/*
 * Formats and parses the app's date texts with a fresh SimpleDateFormat per call, in the device's
 * default time zone with Locale.CHINA. The methods that take text all go through parse, which
 * tries the full, minute and day patterns in turn. Each of them hands back the input unchanged
 * when no pattern fits, so callers always get text to show.
 */
package com.zalnerio.uav.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts. "yyyy-MM-dd" is the day key the local tables store in create_date and the day the
 * date pickers show; "yyyy-MM-dd HH:mm:ss" is the full form the pickers are started with and the
 * server sends.
 */
public class TimeUtils {
    private static final String YMD = "yyyy-MM-dd";
    private static final String YMDHMS = "yyyy-MM-dd HH:mm:ss";

    private static String format(String pattern, long millis) {
        // A new formatter is made on every call because one SimpleDateFormat must not be shared
        // between threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** The day of a timestamp, for example 1700000000000 gives "2023-11-15". */
    public static String getTimeYMD(long millis) {
        return format(YMD, millis);
    }

    public static String getTimeYMDHMS(long millis) {
        return format(YMDHMS, millis);
    }

    /** Now, as "yyyy-MM-dd HH:mm:ss". */
    public static String getTodayDateTime() {
        return format(YMDHMS, System.currentTimeMillis());
    }

    /** Today, as "yyyy-MM-dd". */
    public static String getTodayDateTime1() {
        return format(YMD, System.currentTimeMillis());
    }

    /** The same time 365 days from now, as "yyyy-MM-dd HH:mm:ss". */
    public static String getDateAfter365Days() {
        Calendar calendar = Calendar.getInstance();
        // Adds 365 calendar days rather than one year, so across a 29 February the result lands
        // one day before the same date next year.
        calendar.add(Calendar.DAY_OF_YEAR, 365);
        return format(YMDHMS, calendar.getTimeInMillis());
    }

    /** True when the start lies before the end. */
    public static boolean getDateTime(long start, long end) {
        // Equal times give false.
        return start < end;
    }

    /** "yyyy-MM-dd HH:mm:ss" (or a plain day) as milliseconds, in text; text that is no date comes back unchanged. */
    public static String getStrTime(String time) {
        // A plain day parses as its local midnight, so the milliseconds depend on the device's
        // time zone.
        Date date = parse(time);
        return date == null ? time : String.valueOf(date.getTime());
    }

    /** A server time with fractions of a second or a "T" ("2024-05-01T08:30:00.000") as "yyyy-MM-dd HH:mm:ss". */
    public static String getTimeMicrosecond(String time) {
        Date date = parse(time);
        return date == null ? time : format(YMDHMS, date.getTime());
    }

    /** A server time as "yyyy-MM-dd HH:mm", as the answer records list it. */
    public static String formatDateTime(String time) {
        Date date = parse(time);
        return date == null ? time : format("yyyy-MM-dd HH:mm", date.getTime());
    }

    /**
     * The time the given minutes from now: [0] "yyyy-MM-dd HH:mm" to show, [1] the same moment in
     * milliseconds, as text.
     */
    public static String[] getFutureTimeAndTimestampByMinutes(int minutes) {
        // Multiplying by the long 60_000L keeps large minute counts from overflowing int; 30
        // minutes adds 1,800,000 ms.
        long millis = System.currentTimeMillis() + minutes * 60_000L;
        return new String[]{format("yyyy-MM-dd HH:mm", millis), String.valueOf(millis)};
    }

    /** Reads "yyyy-MM-dd[ HH:mm[:ss]]", with a "T" between day and time allowed and fractions ignored. */
    private static Date parse(String time) {
        if (time == null) {
            return null;
        }
        // Replacing 'T' lets the ISO form match the space-separated patterns. parse(String) needs
        // only a leading match, so a trailing ".000" or zone letter after the seconds is ignored.
        String text = time.trim().replace('T', ' ');
        // The longest pattern goes first: text with only hours and minutes fails it and falls to
        // the minute pattern, and a bare day falls through to YMD.
        for (String pattern : new String[]{YMDHMS, "yyyy-MM-dd HH:mm", YMD}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
            } catch (ParseException ignored) {
            }
        }
        // Reached when nothing matched; callers then return the text they were given.
        return null;
    }
}
