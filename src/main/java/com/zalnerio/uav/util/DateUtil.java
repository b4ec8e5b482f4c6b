/*
 * Turns timestamps and date strings into display text and reads parts of the current date from the
 * device clock in the default time zone. getDateString is the entry point for relative times: it
 * turns either a "yyyy-MM-dd HH:mm:ss" string or a millisecond count into epoch milliseconds and
 * hands them to getStrTime. getStrTime picks a label by comparing calendar fields with the current
 * moment. Every other method builds a fresh Calendar, Date, LocalDate or formatter per call, so no
 * state is kept between calls.
 */
package com.zalnerio.uav.util;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * Picks the label by nested year, month and day-of-month comparisons with now, and subtracts
     * DATE values only inside the same month. So a time on the last day of the previous month
     * takes the month-day branch rather than "yesterday". Example: now is the 10th at 15:00 and
     * the message is the 8th at 09:00, so the difference is 2 and "2天前" (two days ago) is
     * returned.
     */
    private static String getStrTime(long time) {
        String timeString = "";
        Calendar nowDate = Calendar.getInstance();
        Calendar messageDate = Calendar.getInstance();
        messageDate.setTimeInMillis(time);
        if (messageDate.get(Calendar.YEAR) == nowDate.get(Calendar.YEAR)) {
            if (messageDate.get(Calendar.MONTH) == nowDate.get(Calendar.MONTH)) {
                // A time exactly one calendar day after today, in the same month, shows only its
                // HH:mm time.
                if (messageDate.get(Calendar.DATE) - nowDate.get(Calendar.DATE) == 1){
                    String format = "HH:mm";
                    CharSequence dateFormat = DateFormat.format(format, messageDate);
                    timeString = dateFormat.toString();
                    return timeString;
                }
                if (nowDate.get(Calendar.DATE) == messageDate.get(Calendar.DATE)) {
                    // Same-day case: the absolute millisecond gap is split into hours and minutes,
                    // and a relative label is used only when the gap is under one hour. Example: a
                    // gap of 25 minutes gives hours 0 and minutes 25, so the result is "25分钟前". A
                    // gap under 60 seconds gives "刚刚" (just now). A gap of 2 hours falls through
                    // to HH:mm.
                    long timeDistance =  Math.abs(nowDate.getTimeInMillis() - messageDate.getTimeInMillis());
                    long hours = timeDistance / (60 * 60 * 1000) % 24;
                    if (hours == 0) {
                        long minutes = timeDistance / (60 * 1000) % 60;
                        if (minutes < 1 && hours == 0) {
                            timeString = "刚刚";
                            return timeString;
                        }
                        if (minutes < 60 && hours == 0) {
                            timeString = minutes + "分钟前";
                            return timeString;
                        }
                    }
                    String format = "HH:mm";
                    CharSequence dateFormat = DateFormat.format(format, messageDate);
                    timeString = dateFormat.toString();
                } else if (nowDate.get(Calendar.DATE) - messageDate.get(Calendar.DATE) == 1) {
                    CharSequence dateFormat = DateFormat.format("HH:mm", messageDate);
                    timeString = "昨天 " + dateFormat;
                } else if(nowDate.get(Calendar.DATE) - messageDate.get(Calendar.DATE) == 2){
                    timeString = "2天前";
                }  else if (nowDate.get(Calendar.DATE) - messageDate.get(Calendar.DATE) == 3){
                    timeString = "3天前";
                } else {
                    // Four or more days earlier in the same month, or two or more days ahead,
                    // shows month-day only.
                    CharSequence dateFormat = DateFormat.format("MM-dd", messageDate);
                    timeString = dateFormat.toString();
                }
            } else {
                CharSequence dateFormat = DateFormat.format("MM-dd", messageDate);
                timeString = dateFormat.toString();
            }
        } else {
            // Any other year shows the full year-month-day date.
            CharSequence dateFormat = DateFormat.format("yyyy-MM-dd", messageDate);
            timeString = dateFormat.toString();
        }
        return timeString;
    }

    /**
     * 根据时间戳或日期字符串生成时间字符串
     */
    public static String getDateString(String dateStr){
        // A string containing a hyphen is parsed as "yyyy-MM-dd HH:mm:ss" in the default time
        // zone, and a parse failure yields an empty string. So a negative timestamp such as
        // "-5000" also takes this branch and returns "". Anything else must be a decimal
        // millisecond count: non-numeric text throws NumberFormatException to the caller, and null
        // throws NullPointerException at contains.
        String dateString = dateStr;

        if (dateStr.contains("-")){//yyyy-MM-dd HH:mm:ss
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                dateString = getStrTime(sdf.parse(dateStr).getTime());//时间戳转换成时间
            } catch (Exception e) {
                dateString = "";
                e.printStackTrace();
            }
        }else {
            dateString = getStrTime(Long.parseLong(dateStr));//时间戳转换成时间
        }

        return dateString;
    }

    /**
     * 获取格式化的当前日期字符串
     * @return (eg.2017-10-01)
     */
    @SuppressLint("SimpleDateFormat")
    public static String getCurDate() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * 获取格式化的当前日期时间字符串
     * @return (eg.2017-10-01 08:30:00)
     */
    @SuppressLint("SimpleDateFormat")
    public static String getCurDateHHMMSS() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * 获取当前年份值
     */
    public static int getCurYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 获取当前月份值（1-12）
     */
    public static int getCurMonth() {
        // Calendar.MONTH counts from zero, so one is added and January gives 1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }
    /**
     * 获取当天是本月份的哪一天
     * @return 1-31
     */
    public static int getCurDayOfMonth() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * On API 26 and later, subtracts the given number of months from today using java.time, which
     * clamps to the target month's last day (the 31st minus one month into a 30-day month gives
     * the 30th). On older versions, where java.time is unavailable, a fixed date string is
     * returned whatever months is.
     */
    public static String getMonthsAgo(int months){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return LocalDate.now().minusMonths(months).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        }else {
            return "2020-01-01";
        }

    }

}
