/*
 * Maps an opening calendar and an integer duration to an end date.
 */
package app.di7

import java.util.Calendar
import java.util.Date

interface EndTimeCalculator {
    fun calculateEndDate(openingDate: Calendar, duration: Int): Date
}
