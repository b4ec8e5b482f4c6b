// Stand-in for com.sch.calendar's Date (not served on Maven Central): a calendar day with a 0-based month.
package com.sch.calendar.entity;

public class Date {
    private final int year;
    private final int month;
    private final int dayOfMonth;

    public Date(int year, int month, int dayOfMonth) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
    }

    public int getYear() {
        return year;
    }

    /** 0 = January, as in java.util.Calendar. */
    public int getMonth() {
        return month;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    @Override
    public String toString() {
        return year + "-" + (month + 1) + "-" + dayOfMonth;
    }
}
