/*
 * Contract that turns today's calendar plus a day offset into an integer day index.
 */
package app.calendar3

import java.util.Calendar

interface DayIndexCalculator {
    fun toDayIndex(today: Calendar, daysOffset: Int): Int
}
