package app.calendar

import android.content.res.Resources
import app.date.diffInCalendarDays
import app.date.nowCalendar
import br.com.miretec.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Names this day relative to now: "Today", "Tomorrow", otherwise the weekday name.
 */
fun Calendar.getRelativeDayLabel(resources: Resources): String {
    val now = nowCalendar(timeZone)
    val days = diffInCalendarDays(now)
    return when {
        // diffInCalendarDays is unsigned, so past days are told apart with before().
        before(now) && days > 0 -> weekdayName(this)
        days == 0 -> resources.getString(R.string.today)
        days == 1 -> resources.getString(R.string.tomorrow)
        else -> weekdayName(this)
    }
}

private fun weekdayName(calendar: Calendar): String =
    SimpleDateFormat("EEEE", Locale.getDefault()).apply { timeZone = calendar.timeZone }
        .format(calendar.time)
        .replaceFirstChar { it.titlecase(Locale.getDefault()) }
