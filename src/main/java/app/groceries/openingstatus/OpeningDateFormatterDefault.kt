/*
 * Builds the opening text for a date from its time of day in the default zone. It adds either an
 * opening-today message or a weekday label, both resolved through StringResolver. Day distances
 * come from diffInCalendarDays against the Clock2 now.
 */
package app.groceries.openingstatus

import app.date.diffInCalendarDays as daysBetween
import app.date.formatTime
import app.date.toCalendar
import app.ids.OpeningDateStrings
import app.ui.Clock2
import app.ui.StringResolver
import app.weekday.DayOfWeek
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class OpeningDateFormatterDefault(
    private val stringResourceProvider: StringResolver,
    private val dateProvider: Clock2
) : OpeningDateFormatter {

    /**
     * A distance of exactly 1 maps to the tomorrow resource. Any other value, including a negative
     * one, falls through to the name of the calendar's DAY_OF_WEEK.
     */
    private fun resolveWeekdayLabel(nextOpeningDay: Calendar): String =
        when (nextOpeningDay.daysBetween(dateProvider.getNow())) {
            1 -> OpeningDateStrings.tomorrow
            else -> when (DayOfWeek.fromCalendarValue(nextOpeningDay.get(Calendar.DAY_OF_WEEK))) {
                DayOfWeek.SUNDAY -> OpeningDateStrings.sunday
                DayOfWeek.MONDAY -> OpeningDateStrings.monday
                DayOfWeek.TUESDAY -> OpeningDateStrings.tuesday
                DayOfWeek.WEDNESDAY -> OpeningDateStrings.wednesday
                DayOfWeek.THURSDAY -> OpeningDateStrings.thursday
                DayOfWeek.FRIDAY -> OpeningDateStrings.friday
                DayOfWeek.SATURDAY -> OpeningDateStrings.saturday
            }
        }.let(stringResourceProvider::getString)

    override fun formatOpeningDate(openingDate: Date): String {
        val openingDateText = openingDate.formatTime(TimeZone.getDefault()).orEmpty()
        val openingCalendar = openingDate.toCalendar()
        return when ((openingCalendar.daysBetween(dateProvider.getNow()))) {
            0 -> stringResourceProvider.formatString(OpeningDateStrings.openingToday, openingDateText)
            else -> {
                // Example: an opening on the next day yields the tomorrow label. It is lowercased
                // with Locale.ROOT so casing does not depend on device locale rules, then inserted
                // with the time into openingOnWeekday.
                val weekday = resolveWeekdayLabel(openingCalendar).lowercase(Locale.ROOT)
                stringResourceProvider.formatString(OpeningDateStrings.openingOnWeekday, weekday, openingDateText)
            }
        }
    }
}
