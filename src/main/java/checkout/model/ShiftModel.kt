/*
 * Shift with optional weekday, opening and closing Dates, integer duration and time zone.
 */
package checkout.model

import app.weekday.DayOfWeek
import java.util.Date
import java.util.TimeZone

data class ShiftModel (
    val dayOfWeek: DayOfWeek?,
    val openingTime: Date,
    val closingTime: Date,
    val duration: Int,
    val timeZone: TimeZone
)
