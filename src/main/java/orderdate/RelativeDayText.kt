package orderdate

import app.date.diffInCalendarDays
import app.ui.StringResolver
import br.com.miretec.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Names this day relative to [now]: "today", "tomorrow", otherwise the weekday name.
 */
fun Calendar.getRelativeDate(stringResourceProvider: StringResolver, now: Calendar): String {
    val days = diffInCalendarDays(now)
    return when {
        // diffInCalendarDays is unsigned, so past days are told apart with before().
        before(now) && days > 0 -> weekdayName(this)
        days == 0 -> stringResourceProvider.getString(R.string.today)
        days == 1 -> stringResourceProvider.getString(R.string.tomorrow)
        else -> weekdayName(this)
    }
}

private fun weekdayName(calendar: Calendar): String =
    SimpleDateFormat("EEEE", Locale.getDefault()).apply { timeZone = calendar.timeZone }
        .format(calendar.time)
