package date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's default date format: ISO 8601 with milliseconds and zone offset, the form the JSON
 * date adapter reads and writes.
 */
private const val DEFAULT_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"

/**
 * The current wall-clock time.
 */
fun now(): Date = Date()

/**
 * Formats epoch milliseconds in the default format, in the device's time zone.
 */
fun formatMillisDefault(millis: Long): String =
    SimpleDateFormat(DEFAULT_DATE_PATTERN, Locale.US).format(Date(millis))

/**
 * Formats this date in the default format, in the device's time zone.
 */
fun Date.formatDateDefault(): String = formatMillisDefault(time)

/**
 * Reads a date in the default format; null when the text is not in that form.
 */
fun String.parseDateDefault(): Date? =
    try {
        SimpleDateFormat(DEFAULT_DATE_PATTERN, Locale.US).parse(this)
    } catch (e: java.text.ParseException) {
        null
    }
