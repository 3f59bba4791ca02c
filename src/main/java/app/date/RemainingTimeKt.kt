package app.date

import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Remaining time as minutes and seconds, "mm:ss"; the sub-second part is dropped. Example: 65500
 * ms gives "01:05".
 */
fun formatRemainingMillis(millis: Long): String {
    val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
    val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(minutes)
    return String.format(Locale.US, "%02d:%02d", minutes, seconds)
}
