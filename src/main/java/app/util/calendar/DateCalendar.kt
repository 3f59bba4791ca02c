/*
 * Helpers that return a Calendar in a given time zone, defaulting to the JVM default zone;
 * toCalendar also sets it to the receiver date.
 */
package app.util.calendar

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

fun Date.toCalendar(timeZone: TimeZone = TimeZone.getDefault()): Calendar {
    val calendar = Calendar.getInstance(timeZone)
    calendar.time = this
    return calendar
}

fun createCalendar(timeZone: TimeZone = TimeZone.getDefault()): Calendar {
    return Calendar.getInstance(timeZone)
}
