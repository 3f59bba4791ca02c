/*
 * Turns Date values or epoch-millisecond Longs into display strings. Each public function fixes
 * one pattern and passes it, along with the caller's zone and locale, to one of two private
 * helpers. Those helpers return null for null input, and also when getting or running the
 * formatter from getDateFormat throws, so callers get null instead of an exception. The locale
 * defaults to the device default at call time, and the zone is passed through unchanged, including
 * null. formatUtcIsoMillis is the only function that skips the helpers; it fixes UTC and
 * posixLocale itself.
 */
package app.date

import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun formatDayOfMonth(
    date: Date?,
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): String? = formatWithPattern(date, "dd", timeZone, locale)

fun formatIsoDate(
    date: Date?,
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): String? = formatWithPattern(date, "yyyy-MM-dd", timeZone, locale)


fun formatDayMonth(
    date: Date?,
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): String? = formatWithPattern(date, "dd/MM", timeZone, locale)

/**
 * The trailing comma in the pattern is literal text, so an English locale gives output like "5
 * Mar,", with an unpadded day.
 */
fun formatDayShortMonth(
    date: Date?,
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): String? = formatWithPattern(date, "d MMM,", timeZone, locale)


fun formatMonthShort(
    date: Date?,
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): String? = formatWithPattern(date, "MMM", timeZone, locale)

/**
 * Both ends use 24-hour HH:mm with the same zone and locale and are joined by a spaced hyphen, so
 * 09:05 and 14:30 give "09:05 - 14:30".
 */
fun formatTimeRange(
    start: Date?,
    end: Date,
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): String {
    val s = formatWithPattern(start, "HH:mm", timeZone, locale)
    val e = formatWithPattern(end, "HH:mm", timeZone, locale)
    return "$s - $e"
}

fun formatWeekdayName(
    date: Date?,
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): String? = formatWithPattern(date, "EEEE", timeZone, locale)



/**
 * Treats the Long as milliseconds since the epoch and formats it the same way formatWithPattern
 * formats a Date.
 */
private fun formatMillisOrNull(
    millis: Long?,
    pattern: String,
    timeZone: TimeZone?,
    locale: Locale
): String? {
    if (millis == null) return null
    // Any exception from building or running the formatter is turned into null by runCatching and
    // getOrNull.
    return runCatching { getDateFormat(pattern, timeZone, locale).format(millis) }.getOrNull()
}

private fun formatWithPattern(
    value: Date?,
    pattern: String,
    timeZone: TimeZone?,
    locale: Locale
): String? {
    if (value == null) return null
    return runCatching { getDateFormat(pattern, timeZone, locale).format(value) }.getOrNull()
}

fun formatDateSlashes(
    date: Date?,
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): String? = formatWithPattern(date, "dd/MM/yyyy", timeZone, locale)

fun formatDateTimeSlashes(
    date: Date?,
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): String? = formatWithPattern(date, "dd/MM/yyyy - HH:mm", timeZone, locale)

/**
 * The quoted 'de' is printed literally, but the month name follows the locale, so a non-Portuguese
 * default locale mixes languages.
 */
fun formatLongDateTimePt(
    date: Date?,
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): String? = formatWithPattern(date, "dd 'de' MMMM - HH:mm", timeZone, locale)

fun formatLongDatePt(
    date: Date?,
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): String? = formatWithPattern(date, "dd 'de' MMMM", timeZone, locale)

/**
 * The 'Z' is a quoted literal, so output is only truly UTC when the zone used is UTC; a null timeZone means UTC.
 */
fun formatIsoUtcMillis(
    date: Date?,
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): String? = formatWithPattern(date, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", timeZone ?: TimeZone.getTimeZone("UTC"), locale)

fun formatMillisTime(
    millis: Long?,
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): String? = formatMillisOrNull(millis, "HH:mm", timeZone, locale)

fun formatTime(
    date: Date?,
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): String? = formatWithPattern(date, "HH:mm", timeZone, locale)

fun formatTimeDate(
    date: Date?,
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): String? = formatWithPattern(date, "HH:mm yyyy-MM-dd", timeZone, locale)

/**
 * ZZZ prints the numeric offset without a colon, such as +0000 or -0300, unlike the quoted literal
 * used by formatIsoUtcMillis.
 */
fun formatIsoWithZone(
    date: Date?,
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): String? = formatWithPattern(date, "yyyy-MM-dd'T'HH:mm:ssZZZ", timeZone, locale)

/**
 * Uses only digits and one underscore: eight date digits, then six time digits.
 */
fun formatFileStamp(
    date: Date?,
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): String? = formatWithPattern(date, "yyyyMMdd_HHmmss", timeZone, locale)

/**
 * Here Z is a pattern letter rather than a quoted literal, so the real offset is printed. Because
 * the zone is fixed to UTC, that offset is +0000. The fixed locale keeps the output independent of
 * the device default.
 */
fun formatUtcIsoMillis(date: Date?): String? {
    val tz = TimeZone.getTimeZone("UTC")
    val loc = posixLocale

    return if (date == null) null else runCatching {
        getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", tz, loc).format(date)
    }.getOrNull()
}

/**
 * The millis are formatted as an instant in the given zone, so 125000 gives "02:05" when that
 * zone's offset is a whole number of hours.
 */
fun formatMillisMinSec(
    millis: Long?,
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): String? = formatMillisOrNull(millis, "mm:ss", timeZone, locale)
