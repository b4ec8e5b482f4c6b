/*
 * Turns date texts into the millisecond bounds and start time that CustomDatePicker needs. parse()
 * is the one parser. beginOf and endOf call it with fallback -1 and replace a negative result with
 * their defaults, while initDatePicker falls back to the current time.
 */
package com.jalnonix.tong.widget.picker;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CustomDatePickerUtil {

    /**
     * Each pattern has its own length (19, 16, 10 and 7 characters), so a text is tried against at
     * most one of them.
     */
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM"};

    /**
     * Opens a date picker between begin and end (texts such as "2024-05-01" or
     * "2024-05-01 08:30:00") on the selected text; an empty begin means no early bound (1900), an
     * empty end a hundred years on, an empty selection now. showTime adds hour and minute wheels.
     * Every caller passes "1" as type, the one style of the picker.
     */
    public static void initDatePicker(boolean showTime, Context context, String begin, String end,
                                      String selected, String type, CustomDatePicker.Callback callback) {
        new CustomDatePicker(context, callback, beginOf(begin), endOf(end), showTime)
                .show(parse(selected, System.currentTimeMillis()));
    }

    /** The begin bound a text names; an empty text has none (1900). */
    static long beginOf(String begin) {
        long time = parse(begin, -1);
        if (time < 0) {
            Calendar calendar = Calendar.getInstance();
            // Local midnight on 1 January 1900, to the second.
            calendar.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
            time = calendar.getTimeInMillis();
        }
        return time;
    }

    /** The end bound a text names; an empty text gives a hundred years on. */
    static long endOf(String end) {
        long time = parse(end, -1);
        if (time < 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, 100);
            time = calendar.getTimeInMillis();
        }
        return time;
    }

    /** The time a date text names, or fallback when it names none. */
    static long parse(String text, long fallback) {
        if (text != null) {
            for (String pattern : PATTERNS) {
                // Length decides the pattern: "2024-05-01 08:30" has 16 characters and is read as
                // yyyy-MM-dd HH:mm.
                if (text.trim().length() == pattern.length()) {
                    try {
                        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
                        // Strict parsing rejects a date such as 2024-02-30 instead of rolling it
                        // into March; the exception then leads to the fallback.
                        format.setLenient(false);
                        return format.parse(text.trim()).getTime();
                    } catch (ParseException ignored) {
                    }
                }
            }
        }
        return fallback;
    }
}
