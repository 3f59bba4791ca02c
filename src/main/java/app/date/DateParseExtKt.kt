package app.date

import java.util.Date
import java.util.Locale
import java.util.TimeZone

/*
 * The parsers of DateParseKt in the receiver form that most callers use: the string is the
 * receiver instead of the dateString argument.
 */

fun String?.parseDateFlexible(
    timeZone: TimeZone? = null,
    locale: Locale = Locale.US
): Date? = parseDateFlexible(this, timeZone, locale)

fun String?.parseDateSlashes(
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): Date? = parseDateSlashes(this, timeZone, locale)

fun String?.parseDate(
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): Date? = parseDate(this, timeZone, locale)
