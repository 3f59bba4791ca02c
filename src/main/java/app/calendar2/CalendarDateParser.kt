/*
 * Turns a date string into a Calendar in the given time zone by chaining parseDate, orNow and
 * toCalendar.
 */
package app.calendar2

import app.date.orNow
import app.date.parseDate
import app.date.toCalendar
import app.date2.DateParser
import java.util.Calendar
import java.util.TimeZone

class CalendarDateParser : DateParser {

    override fun parse(stringDate: String, timeZone: TimeZone): Calendar {
        return stringDate.parseDate(timeZone = timeZone)
            .orNow()
            .toCalendar(timeZone)
    }

}
