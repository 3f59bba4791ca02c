package app.date

import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The forms of the date helpers that callers use besides the extension ones in DateUtilsKt and
 * DateFormatKt; each hands on to those.
 */
fun currentCalendar(timeZone: TimeZone = TimeZone.getDefault()): Calendar = nowCalendar(timeZone)

fun minutesBetweenCalendars(first: Calendar, second: Calendar): Int =
    first.minutesBetweenCalendars(second)

fun diffInCalendarDays(first: Calendar, second: Calendar): Int =
    first.diffInCalendarDays(second)

fun Date?.formatTime(
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): String? = formatTime(this, timeZone, locale)

/**
 * The time of day of a voucher's start or end time (the short form its texts show); null when it
 * cannot be formatted.
 */
fun Date?.formatShortDate(
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): String? = formatTime(this, timeZone, locale)

/**
 * Reads an ISO 8601 date-time, as the server sends it; null when the text does not parse.
 */
fun String?.toDate(): Date? = parseIsoDateTime(this)

fun Date?.formatDateSlashes(
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): String? = formatDateSlashes(this, timeZone, locale)

fun Date?.formatDateTimeSlashes(
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): String? = formatDateTimeSlashes(this, timeZone, locale)

fun Date?.formatDayMonth(
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault()
): String? = formatDayMonth(this, timeZone, locale)
