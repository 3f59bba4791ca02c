/*
 * Turns a countdown in seconds into a message only on multiples of ten. Any other value returns
 * null.
 */
package app.checkout.messages

import android.content.res.Resources
import app.resources8.ErrorMessages

class CountdownTextFormatter(private val resources: Resources) {
    fun formatCountdown(seconds: Int): String? {
        if (seconds % 10 != 0) {
            return null
        }

        // Cases are checked in order: exactly 120 and exactly 60 use the minute strings, and
        // anything below 60 (including 0) shows plain seconds. Everything else shows minutes and
        // the remainder, e.g. 150 gives 2 and 30, and 180 gives 3 and 0.
        return when {
            seconds == 120 -> resources.getString(
                ErrorMessages.countdownTwoMinutes,
                minutesText(seconds)
            )
            seconds == 60 -> resources.getString(
                ErrorMessages.countdownOneMinute,
                minutesText(seconds)
            )
            seconds < 60 -> resources.getString(
                ErrorMessages.countdownSeconds,
                seconds.toString()
            )
            else -> resources.getString(
                ErrorMessages.countdownMinutesAndSeconds,
                minutesText(seconds),
                secondsText(seconds)
            )
        }
    }

    private fun minutesText(seconds: Int): String {
        return (seconds / 60).toString()
    }

    private fun secondsText(seconds: Int): String {
        return (seconds % 60).toString()
    }
}
