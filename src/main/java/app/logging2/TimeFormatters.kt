package app.logging2

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Date formatters for log lines: ISO-8601 with milliseconds, in UTC.
 */
object TimeFormatters {
    fun formatter(): SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
}
