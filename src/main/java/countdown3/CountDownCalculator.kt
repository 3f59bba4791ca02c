/*
 * Stateless helpers that turn an expiration timestamp in epoch milliseconds into countdown values:
 * remaining time clamped at zero, a day/hour/minute/second breakdown, formatted date strings and a
 * progress fraction against a total duration. Each helper that needs the current time reads it
 * from a fresh Calendar, so results depend on when they are called. Callers typically get the
 * remaining millis first and pass them, with the expiration and total duration, to countDown.
 */
package countdown3

import app.date.formatDateSlashes
import app.date.formatDateTimeSlashes
import java.util.Calendar
import java.util.concurrent.TimeUnit

object CountDownCalculator {

    /**
     * A time already in the past becomes 0; a time equal to now is kept unchanged.
     */
    fun clampExpiration(expirationTime: Long): Long {
        return if (getCalendar().timeInMillis > expirationTime) 0L else expirationTime
    }

    /**
     * For example, an expiration 10 000 ms ahead gives 10 000, and any past expiration gives 0.
     */
    fun getRemainingMillis(expirationTime: Long): Long {
        val millis = (expirationTime - getCalendar().timeInMillis)
        return if (millis <= 0L) 0L else millis
    }

    fun hasTimeRemaining(remainingTime: Long): Boolean {
        return remainingTime > 0L
    }

    /**
     * Remaining time is truncated to whole minutes before comparing; for example, 90 000 ms
     * remaining against 120 000 ms gives 1 < 2, so true.
     */
    fun isBelowProgressMinutes(remainingTime: Long, progressTime: Long): Boolean {
        val remainingMinutes = (remainingTime / TimeUnit.MINUTES.toMillis(1L)).toInt()
        val progressMinutes = TimeUnit.MILLISECONDS.toMinutes(progressTime)
        return remainingMinutes < progressMinutes
    }

    fun countDown(
        expirationTime: Long,
        remainingTime: Long,
        progressTime: Long,
    ): CountDownResult {
        // Despite its name, shortTime holds the date-and-time format of the expiration, while
        // shortDate holds the date-only format.
        val shortTime = formatTime(expirationTime)
        val shortDate = formatDate(expirationTime)
        // For example, 90 061 000 ms gives 1 day, 1 hour, 1 minute and 1 second; days are not
        // wrapped, while hours wrap at 24 and minutes and seconds at 60.
        val days = remainingTime.timeDays
        val hours = remainingTime.timeHours
        val minutes = remainingTime.timeMinutes
        val seconds = remainingTime.timeSeconds
        val progress = calculateProgress(remainingTime, progressTime)

        return CountDownResult(
            timeLeft = TimeLeft(
                shortTime = shortTime,
                shortDate = shortDate,
                days = days,
                hours = hours,
                minutes = minutes,
                seconds = seconds
            ),
            progress = progress
        )
    }

    private val Long.timeDays: Int
        get() = (this / TimeUnit.DAYS.toMillis(1L)).toInt()

    private val Long.timeHours: Int
        get() = (this / TimeUnit.HOURS.toMillis(1L) % 24).toInt()

    private val Long.timeMinutes: Int
        get() = (this / TimeUnit.MINUTES.toMillis(1L) % 60).toInt()

    private val Long.timeSeconds: Int
        get() = (this / TimeUnit.SECONDS.toMillis(1L) % 60).toInt()

    /**
     * Progress is 1 minus remaining over total in whole seconds; for example, 30 000 ms left of
     * 120 000 ms gives 1 − 30/120 = 0.75, and it drops below zero when the remaining time exceeds
     * progressTime.
     */
    private fun calculateProgress(remainingTime: Long, progressTime: Long): Float {
        return if (hasTimeRemaining(remainingTime)) {
            val remainingSeconds = remainingTime
                .let { TimeUnit.MILLISECONDS.toSeconds(it).toFloat() }
            val totalSeconds = progressTime
                .let { TimeUnit.MILLISECONDS.toSeconds(it).toFloat() }
            1 - remainingSeconds / totalSeconds
        } else {
            // With no time left the progress is reported as 0, not as complete.
            0f
        }

    }

    private fun formatDate(time: Long): String {
        // An empty string is returned when the formatter yields null.
        return getCalendar().apply { timeInMillis = time }
            .time
            .formatDateSlashes().orEmpty()
    }

    private fun formatTime(time: Long): String {
        return getCalendar().apply { timeInMillis = time }
            .time
            .formatDateTimeSlashes().orEmpty()
    }

    private fun getCalendar(): Calendar {
        // Calendar.getInstance uses the default time zone and locale, which therefore shape the
        // formatted strings.
        return Calendar.getInstance()
    }
}
