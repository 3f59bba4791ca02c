/*
 * Maps a time zone ID string to the current time in that zone from the injected clock, passing
 * null through as null.
 */
package app.provider5

import app.ui.Clock2
import java.util.Calendar
import java.util.TimeZone

class TimeZoneCalendarMapper(
    private val dateProvider: Clock2,
) : StringCalendarMapper {

    override fun mapFrom(from: String?): Calendar? {
        return from?.let {
            val timeZone = TimeZone.getTimeZone(it)
            dateProvider.getNow(timeZone)
        }
    }
}
