/*
 * Parses strings into Date by trying one or more fixed patterns through a shared private helper.
 * That helper asks getDateFormat for a formatter for each pattern, using the caller's zone and
 * locale. The first pattern whose parse returns normally wins. Exceptions are swallowed and the
 * next pattern is tried, and null is returned when every pattern fails. Because of this, the order
 * of each pattern list decides which pattern reads a given string.
 */
package app.date

import java.util.Date
import java.util.Locale
import java.util.TimeZone

// Tries each pattern in order and returns the first successful parse, or null if none matches.
private fun parseWithPatterns(
    dateString: String?,
    timeZone: TimeZone?,
    locale: Locale,
    vararg patterns: String
): Date? {
    for (p in patterns) {
        // The return inside the lambda leaves parseWithPatterns itself on the first success. A
        // thrown exception is caught by runCatching and the loop moves on.
        runCatching {
            return getDateFormat(p, timeZone, locale).parse(dateString)
        }
    }
    return null
}

/**
 * Defaults to Locale.US so that English weekday and month abbreviations in the RFC 822 style
 * pattern can be parsed.
 */
fun parseDateFlexible(
    dateString: String?,
    timeZone: TimeZone? = null,
    locale: Locale = Locale.US
): Date? {
    return parseWithPatterns(
        dateString, timeZone, locale,
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        "EEE, dd MMM yyyy HH:mm:ss Z",
        "yyyy-MM-dd'T'HH:mm:ssZZZ",
        "yyyy-MM-dd'T'HH:mm:ssXXX",
        "yyyy-MM-dd'T'HH:mm:ss.SSS"
    )
}

fun parseDateSlashes(
    dateString: String?,
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): Date? {
    return parseWithPatterns(dateString, timeZone, locale, "dd/MM/yyyy")
}

fun parseTimeDate(
    dateString: String?,
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): Date? {
    return parseWithPatterns(dateString, timeZone, locale, "HH:mm yyyy-MM-dd")
}

/**
 * Only the hour and minute are read, so the date part of the result comes from the formatter's
 * defaults.
 */
fun parseTime(
    dateString: String?,
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): Date? {
    return parseWithPatterns(dateString, timeZone, locale, "HH:mm")
}

fun parseIsoDateTime(
    dateString: String?,
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): Date? {
    return parseWithPatterns(
        dateString, timeZone, locale,
        "yyyy-MM-dd'T'HH:mm:ss'Z'",
        "yyyy-MM-dd'T'HH:mm:ssZZZ",
        "yyyy-MM-dd'T'HH:mm:ssXXX",
        "yyyy-MM-dd'T'HH:mm:ss.SSS",
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        "EEE, dd MMM yyyy HH:mm:ss Z"
    )
}


/**
 * The UTC zone only affects patterns with no offset in the text. For patterns with Z, ZZZ or XXX,
 * the offset written in the string is used.
 */
fun parseIsoUtc(dateString: String?, locale: Locale = Locale.getDefault()): Date? = parseIsoDateTime(dateString, timeZone = TimeZone.getTimeZone("UTC"), locale = locale )

fun parseDate(
    dateString: String?,
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): Date? {
    return parseWithPatterns(dateString, timeZone, locale, "yyyy-MM-dd")
}

fun parseIsoDateTimeNoZone(
    value: String?,
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): Date? {
    return parseWithPatterns(value, timeZone, locale, "yyyy-MM-dd'T'HH:mm:ss")
}

/**
 * No day is given, so the result falls on the first day of the parsed month in the given zone.
 */
fun parseYearMonth(
    value: String?,
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): Date? {
    return parseWithPatterns(value, timeZone, locale, "yyyy-MM")
}
