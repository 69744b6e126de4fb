/*
 * Stand-in for the picker library (com.github.gzuliyujiang, not served): a day, month counted from 1.
 */
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

public class DateEntity {
    private final int year;
    private final int month;
    private final int day;

    private DateEntity(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static DateEntity target(int year, int month, int day) {
        return new DateEntity(year, month, day);
    }

    public static DateEntity today() {
        Calendar calendar = Calendar.getInstance();
        return target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /** Milliseconds of the day's start in the default time zone. */
    public long toTimeInMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
