/*
 * Treats a cache entry as valid while the calendar from createCalendar falls before the entry's
 * createdAt moved forward by a fixed duration, and a null entry is never valid. The time unit is
 * mapped to a Calendar field only when isValid runs, so NANOSECONDS or MICROSECONDS fail then
 * rather than at construction.
 */
package app.cache.policy2

import app.cache3.CacheData
import app.util.calendar.createCalendar
import app.util.calendar.toCalendar
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class DurationCachePolicy<T>(
    private val duration: Int,
    private val timeUnit: TimeUnit
) : CacheValidityPolicy<T> {
    fun toCalendarField(timeUnit: TimeUnit): Int = when (timeUnit) {
        TimeUnit.NANOSECONDS -> throw RuntimeException("NANOSECONDS is not supported from cache")
        TimeUnit.MICROSECONDS -> throw RuntimeException("MICROSECONDS is not supported from cache")
        TimeUnit.MILLISECONDS -> Calendar.MILLISECOND
        TimeUnit.SECONDS -> Calendar.SECOND
        TimeUnit.MINUTES -> Calendar.MINUTE
        TimeUnit.HOURS -> Calendar.HOUR
        TimeUnit.DAYS -> Calendar.DAY_OF_YEAR
    }

    private fun isWithinDuration(
        date: Date,
        duration: Int,
        timeUnit: TimeUnit
    ): Boolean = createCalendar()
        .before(
            (date.toCalendar())
                .apply {
                    // For 30 MINUTES, a createdAt of 10:00 becomes 10:30, and Calendar.add carries
                    // into larger fields when the sum passes a field's limit.
                    add(toCalendarField(timeUnit), duration)
                }
        )

    override fun isValid(cacheData: CacheData<T>?): Boolean =
        cacheData?.let {
            isWithinDuration(cacheData.createdAt, duration, timeUnit)
        } ?: false
}
