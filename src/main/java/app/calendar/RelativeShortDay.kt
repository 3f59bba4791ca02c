package app.calendar

import app.date.diffInCalendarDays
import app.date.nowCalendar
import app.ui.StringResolver
import br.com.miretec.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Short label of this day relative to now: "today", "tomorrow", otherwise the abbreviated weekday.
 */
fun Calendar.getRelativeShortDay(stringResourceProvider: StringResolver): String {
    val now = nowCalendar(timeZone)
    val days = diffInCalendarDays(now)
    return when {
        before(now) && days > 0 -> shortWeekday(this)
        days == 0 -> stringResourceProvider.getString(R.string.today)
        days == 1 -> stringResourceProvider.getString(R.string.tomorrow)
        else -> shortWeekday(this)
    }
}

/**
 * Full label of this day relative to now, as [formatRelativeDate] gives it.
 */
fun Calendar.getRelativeDayName(stringResourceProvider: StringResolver): String =
    formatRelativeDate(this, stringResourceProvider)

private fun shortWeekday(calendar: Calendar): String =
    SimpleDateFormat("EEE", Locale.getDefault()).apply { timeZone = calendar.timeZone }
        .format(calendar.time)
        .replaceFirstChar { it.titlecase(Locale.getDefault()) }
