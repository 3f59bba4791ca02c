package date

import app.date.parseIsoDateTime
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The server's date-times carry milliseconds and a zone offset; other ISO 8601 forms fall back to
 * parseIsoDateTime.
 */
private val SERVER_DATE_PATTERNS = listOf(
    "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
    "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
)

/**
 * Reads a server date-time; null for null or text that no known form parses.
 */
fun parseDate(value: String?): Date? {
    if (value == null) return null
    for (pattern in SERVER_DATE_PATTERNS) {
        try {
            return SimpleDateFormat(pattern, Locale.US).parse(value)
        } catch (e: ParseException) {
            // Try the next form.
        }
    }
    return parseIsoDateTime(value)
}

@JvmName("parseDateOf")
fun String?.parseDate(): Date? = parseDate(this)

/**
 * Event timestamps use the same forms as the other server date-times.
 */
fun String?.parseTimestamp(): Date? = parseDate(this)
