/*
 * Contract that derives a Calendar from today, a start calendar and a day offset.
 */
package app.calendar3

import java.util.Calendar

interface CalendarOffset {
    fun offsetDate(today: Calendar, startCalendar: Calendar, dayOffset: Int): Calendar
}
