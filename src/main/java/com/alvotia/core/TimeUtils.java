package com.alvotia.core;

import java.util.Calendar;

/**
 * Calendar helpers for scheduling.
 */
public final class TimeUtils {
    private TimeUtils() {}

    /**
     * Today at the given hour of day and minute, with seconds and milliseconds set to zero (see
     * TimeWindow: start is the hour, end the minute).
     */
    public static Calendar calendarAt(int hourOfDay, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
