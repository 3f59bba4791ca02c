package app.calendar

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The abbreviated weekday name of this date, in the locale of [resources].
 */
fun Calendar.getShortDayName(resources: Resources): String {
    val locale = ConfigurationCompat.getLocales(resources.configuration)[0] ?: Locale.getDefault()
    return SimpleDateFormat("EEE", locale).apply { timeZone = this@getShortDayName.timeZone }
        .format(time)
        .replaceFirstChar { it.titlecase(locale) }
}
