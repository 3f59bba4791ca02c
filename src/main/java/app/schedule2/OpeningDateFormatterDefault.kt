/*
 * Formats an opening date as localized text. If the date falls on the current day, it gives a
 * "today" phrase with the time. Otherwise it gives a lowercase day label plus the time. Day
 * differences come from daysBetween against the clock's now, and all text is resolved through the
 * string resolver.
 */
package app.schedule2

import app.date.diffInCalendarDays as daysBetween
import app.date.formatTime
import app.date.toCalendar
import app.ids.OpeningDateStrings
import app.ui.Clock2
import app.ui.StringResolver
import app.weekday.DayOfWeek
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class OpeningDateFormatterDefault(

    private val stringResourceProvider: StringResolver,
    private val dateProvider: Clock2

) : OpeningDateFormatter {

    /**
     * A one-day difference gives the tomorrow label. Any other difference falls back to the
     * weekday name, so a date three days ahead reads as its weekday.
     */
    private fun getDayLabel(nextOpeningDay: Calendar): String {
        val resId = if (daysBetween(nextOpeningDay, dateProvider.getNow()) == 1) {
            OpeningDateStrings.tomorrow
        } else {
            when (DayOfWeek.fromCalendarValue(nextOpeningDay.get(Calendar.DAY_OF_WEEK))) {
                DayOfWeek.SUNDAY -> OpeningDateStrings.sunday
                DayOfWeek.MONDAY -> OpeningDateStrings.monday
                DayOfWeek.TUESDAY -> OpeningDateStrings.tuesday
                DayOfWeek.WEDNESDAY -> OpeningDateStrings.wednesday
                DayOfWeek.THURSDAY -> OpeningDateStrings.thursday
                DayOfWeek.FRIDAY -> OpeningDateStrings.friday
                DayOfWeek.SATURDAY -> OpeningDateStrings.saturday
            }
        }

        return stringResourceProvider.getString(resId)
    }

    override fun formatOpeningDate(openingDate: Date): String {
        // A null result from formatTime becomes an empty string, so the time part of the text is
        // blank.
        val formattedTime = formatTime(openingDate, TimeZone.getDefault()).orEmpty()
        val nextOpeningDay = openingDate.toCalendar()

        return if (daysBetween(nextOpeningDay, dateProvider.getNow()) == 0) {
            stringResourceProvider.formatString(OpeningDateStrings.openingToday, formattedTime)
        } else {
            val day = getDayLabel(nextOpeningDay).lowercase()
            stringResourceProvider.formatString(OpeningDateStrings.openingOnWeekday, day, formattedTime)
        }
    }
}
