package app.date

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * A date format for this pattern in the given time zone, with the default locale unless another
 * is given.
 */
fun String.toDateFormat(
    timeZone: TimeZone,
    locale: Locale = Locale.getDefault()
): SimpleDateFormat = SimpleDateFormat(this, locale).apply { this.timeZone = timeZone }
