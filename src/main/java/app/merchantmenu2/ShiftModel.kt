/*
 * Describes one shift: an optional weekday, opening and closing times, an integer duration and a
 * time zone.
 */
package app.merchantmenu2

import app.weekday.DayOfWeek
import java.util.Date
import java.util.TimeZone

data class ShiftModel(
    val dayOfWeek: DayOfWeek?,
    val openingTime: Date,
    val closingTime: Date,
    val duration: Int,
    val timeZone: TimeZone
)
