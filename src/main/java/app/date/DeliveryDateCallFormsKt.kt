package app.date

import java.util.Date
import java.util.Locale
import java.util.TimeZone

/*
 * The call forms that the delivery content formatters use: a delivery date id as the API writes
 * it (yyyy-MM-dd), and the short day-and-month text ("d MMM,") that they show for dates other
 * than today and tomorrow. Each hands on to the helpers in DateParseKt and DateFormatKt.
 */

fun String?.parseDefaultDate(
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): Date? = parseDate(this, timeZone, locale)

fun Date?.formatDefaultDate(
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): String? = formatDayShortMonth(this, timeZone, locale)

fun Date?.formatDefaultDateTime(
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): String? = formatDayShortMonth(this, timeZone, locale)

fun formatDateDisplay(
    date: Date?,
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): String? = formatDayShortMonth(date, timeZone, locale)
