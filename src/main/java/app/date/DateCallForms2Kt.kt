package app.date

import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * More call forms of the date helpers: the date as the API and parseDate write it (yyyy-MM-dd),
 * the server's date-time read back, the time of day, and now as a Date. Each hands on to the
 * helpers in DateFormatKt, DateParseKt and DateUtilsKt.
 */
fun formatDate(
    date: Date?,
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): String? = formatIsoDate(date, timeZone, locale)

@JvmName("formatDateOf")
fun Date?.formatDate(
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): String? = formatIsoDate(this, timeZone, locale)

fun parseDateTime(
    dateString: String?,
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): Date? = parseIsoDateTime(dateString, timeZone, locale)

@JvmName("parseDateTimeOf")
fun String?.parseDateTime(
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): Date? = parseIsoDateTime(this, timeZone, locale)

fun Date?.formatDateTime(
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): String? = formatTime(this, timeZone, locale)

fun nowDate(timeZone: TimeZone = TimeZone.getDefault()): Date = getTodayAsDate(timeZone)

/**
 * The time of day of an order's expected delivery window (HH:mm); null when it cannot be
 * formatted.
 */
fun Date?.formatDateOrNull(
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): String? = formatTime(this, timeZone, locale)
