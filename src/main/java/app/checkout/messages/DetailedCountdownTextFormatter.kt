/*
 * Formats a countdown in seconds as a message with a shared default text appended, except at
 * exactly one minute. Values that are not a multiple of ten return null.
 */
package app.checkout.messages

import android.content.res.Resources
import app.resources8.ErrorMessages

class DetailedCountdownTextFormatter(private val resources: Resources) {
    fun formatCountdown(seconds: Int): String? {
        if (seconds % 10 != 0) {
            return null
        }
        // Looked up on every formatted call, even though the 60-second branch does not use it.
        val defaultMessage = resources.getString(ErrorMessages.countdownDefaultMessage)
        // Whole minutes above 60 (120 gives 2, 180 gives 3) show minutes only. 61..119 gives one
        // minute plus seconds (90 gives 1 and 30). Non-whole values above 120 show both parts (150
        // gives 2 and 30). Anything below 60 shows seconds.
        return when {
            seconds % 60 == 0 && seconds > 60 -> resources.getString(
                ErrorMessages.countdownMinutesWithMessage,
                minutesText(
                    seconds
                ),
                defaultMessage
            )
            seconds == 60 -> resources.getString(
                ErrorMessages.countdownOneMinute,
                minutesText(seconds)
            )
            seconds in 61..119 -> resources.getString(
                ErrorMessages.countdownOneMinuteAndSecondsWithMessage,
                minutesText(seconds),
                secondsText(seconds), defaultMessage
            )
            seconds > 120 -> resources.getString(
                ErrorMessages.countdownMinutesAndSecondsWithMessage,
                minutesText(seconds),
                secondsText(
                    seconds
                ), defaultMessage
            )
            else -> resources.getString(
                ErrorMessages.countdownSecondsWithMessage,
                seconds.toString(), defaultMessage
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
