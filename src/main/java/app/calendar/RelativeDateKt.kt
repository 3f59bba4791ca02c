package app.calendar

import app.date.diffInCalendarDays
import app.date.nowCalendar
import app.ui.StringResolver
import br.com.miretec.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Names the day of [calendar] relative to now: "today", "tomorrow", otherwise the weekday name.
 */
fun formatRelativeDate(calendar: Calendar, stringResourceProvider: StringResolver): String {
    val now = nowCalendar(calendar.timeZone)
    return when {
        calendar.before(now) && calendar.diffInCalendarDays(now) > 0 ->
            formatWeekday(calendar)
        calendar.diffInCalendarDays(now) == 0 -> stringResourceProvider.getString(R.string.today)
        calendar.diffInCalendarDays(now) == 1 -> stringResourceProvider.getString(R.string.tomorrow)
        else -> formatWeekday(calendar)
    }
}

private fun formatWeekday(calendar: Calendar): String =
    SimpleDateFormat("EEEE", Locale.getDefault()).apply { timeZone = calendar.timeZone }
        .format(calendar.time)
        .replaceFirstChar { it.titlecase(Locale.getDefault()) }
