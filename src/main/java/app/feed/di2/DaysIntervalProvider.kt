/*
 * Contract for counting days between two dates, either of which may be null.
 */
package app.feed.di2

import java.util.Date

interface DaysIntervalProvider {
    fun getDaysIntervalBetweenDates(fromDate: Date?, toDate: Date?): Long
}
