/*
 * Labels a time with the meal period its hour falls in, for use as an event parameter.
 */
package br.com.miretec.core.events.helpers

import analytics11.EventParams
import app.date.nowCalendar
import java.util.Calendar

object DayPeriodAttribute {
    private const val PERIOD = "Period"

    /**
     * Reads the time from Calendar.getInstance, while getPeriodAttribute reads it from
     * nowCalendar.
     */
    fun EventParams.addPeriodAttribute(): EventParams = putParam(PERIOD, getPeriodAttributeForTime(Calendar.getInstance()))
    fun getPeriodAttribute(): String = getPeriodAttributeForTime(nowCalendar())

    fun getPeriodAttributeForTime(time: Calendar): String {
        val hourOfDay = time.get(Calendar.HOUR_OF_DAY)
        // Hours are checked in order, so 15 and 16 give Snack, and 17 through 23 fall to Dinner.
        return when {
            hourOfDay in 0..4 -> "Dawn"
            hourOfDay in 5..9 -> "Breakfast"
            hourOfDay in 10..14 -> "Lunch"
            hourOfDay in 15..16 -> "Snack"
            else -> "Dinner"
        }
    }
}
