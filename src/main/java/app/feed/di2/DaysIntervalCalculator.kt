/*
 * Returns whole days between two dates in either order: a null date gives 0, and partial days are
 * truncated, so 36 hours apart gives 1.
 */
package app.feed.di2

import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class DaysIntervalCalculator : DaysIntervalProvider {
    override fun getDaysIntervalBetweenDates(fromDate: Date?, toDate: Date?): Long {
        val fromTime = fromDate?.time ?: return 0L
        val toTime = toDate?.time ?: return 0L
        return TimeUnit.MILLISECONDS.toDays(
            abs(fromTime - toTime)
        )
    }
}
