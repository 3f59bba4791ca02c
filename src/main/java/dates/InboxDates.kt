package dates

import app.date.formatDateSlashes
import app.date.formatHourMinute
import java.util.Date
import app.date.isToday as isSameDayAsToday

/**
 * The inbox's date forms: whether a chat's time falls on today, the time of day (HH:mm) for
 * today's chats, and the day (dd/MM/yyyy) for older ones. A missing date formats as "".
 */
fun Date?.isToday(): Boolean = isSameDayAsToday()

fun Date?.formatTodayTime(): String = this?.formatHourMinute().orEmpty()

fun Date?.formatDate(): String = formatDateSlashes().orEmpty()
