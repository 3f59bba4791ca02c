/*
 * Extension helpers over java.util Date and Calendar: they split minute counts, truncate to
 * midnight or to the minute, take day and minute differences, check relative days and build
 * SimpleDateFormat instances with Portuguese month and weekday names for pt-BR. Calendars use the
 * JVM default time zone unless one is passed in. Some Calendar extensions change a copy
 * (startOfDay, plusDays, copy), while others change the receiver itself (setHour, setMinute,
 * clearSeconds, addMinutes, addWeeks).
 */
package app.date

import java.text.DateFormat
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Splits a minute count into hours and remaining minutes, e.g. 135 gives (2, 15); Kotlin's
 * truncating division makes negative input give negative parts, e.g. -75 gives (-1, -15).
 */
fun Int.toHourAndMinute(): Pair<Int, Int> {
    val hour = this / 60
    val minute = this % 60
    return Pair(hour, minute)
}

/**
 * Positive when the receiver is later; the millisecond difference is truncated toward zero, so 150
 * seconds gives 2.
 */
fun Calendar.minutesBetweenCalendars(otherDate: Calendar): Int {
    val diffMillis = timeInMillis - otherDate.timeInMillis
    return (diffMillis / TimeUnit.SECONDS.toMillis(60)).toInt()
}

/**
 * Keeps only the hour and minute of the parsed value and places them on the current day with
 * seconds and milliseconds zeroed; returns null when parseTime returns null.
 */
fun String.parseTimeToday(): Date? {
    return parseTime(this)?.truncateToDate()?.toCalendar()?.run {
        nowCalendar().also { calendarToday ->
            calendarToday.setHour(get(Calendar.HOUR_OF_DAY))
            calendarToday.setMinute(get(Calendar.MINUTE))
            calendarToday.clearSeconds()
        }.time
    }
}

fun Date.startOfDay(): Date {
    return Calendar.getInstance().apply {
        time = this@startOfDay
        resetToMidnight(this)
    }.time
}

/**
 * Returns a copy at midnight of the same day and time zone; the receiver is left unchanged.
 */
fun Calendar.startOfDay(): Calendar = (clone() as Calendar).apply { resetToMidnight(this) }

fun Date.truncateToDate(): Date {
    return Calendar.getInstance().apply {
        time = this@truncateToDate
        clearDate(this)
        clearSeconds()
    }.time
}

private fun resetToMidnight(calendar: Calendar) {
    calendar.apply {
        set(Calendar.HOUR_OF_DAY, 0)
        resetMinutes(calendar)
    }
}

private fun resetMinutes(calendar: Calendar) {
    calendar.apply {
        set(Calendar.MINUTE, 0)
        clearSeconds()
    }
}

fun Calendar.clearSeconds() {
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

private fun clearDate(calendar: Calendar) {
    calendar.apply {
        set(Calendar.DAY_OF_YEAR, 0)
        set(Calendar.MONTH, 0)
        set(Calendar.YEAR, 0)
    }
}

/**
 * Copies only the instant and the time zone into a new Calendar, so later changes to one do not
 * affect the other.
 */
fun Calendar.copy(): Calendar =
    Calendar.getInstance(timeZone).also {
        it.timeInMillis = this.timeInMillis
    }

/**
 * Works on a copy, leaving the receiver unchanged; adding to DAY_OF_WEEK moves the date by whole
 * days and rolls over month and year.
 */
fun Calendar.plusDays(days: Int): Calendar {
    return copy().apply { add(Calendar.DAY_OF_WEEK, days) }
}

/**
 * Always returns a non-negative count; each year of difference counts 365 days, e.g. day 10 of one
 * year against day 360 of the previous year gives 365 - 360 + 10 = 15.
 */
fun Calendar.diffInCalendarDays(otherDay: Calendar): Int {
    val baseYear = this.get(Calendar.YEAR)
    val otherYear = otherDay.get(Calendar.YEAR)

    return when {
        baseYear > otherYear -> {
            val first = this.get(Calendar.DAY_OF_YEAR)
            val second = otherDay.get(Calendar.DAY_OF_YEAR)
            (baseYear - otherYear) * 365 - second + first
        }
        baseYear < otherYear -> {
            val first = otherDay.get(Calendar.DAY_OF_YEAR)
            val second = this.get(Calendar.DAY_OF_YEAR)
            (otherYear - baseYear) * 365 - second + first
        }
        else -> {
            abs(this.get(Calendar.DAY_OF_YEAR) - otherDay.get(Calendar.DAY_OF_YEAR))
        }
    }
}

/**
 * Signed form of diffInCalendarDays, measured against the current moment: positive for later days
 * and 0 for today, e.g. day 101 against today's day 100 of the same year gives 1.
 */
fun Calendar.daysFromToday(): Int {
    val otherDay = nowCalendar()

    val baseYear = this.get(Calendar.YEAR)
    val otherYear = otherDay.get(Calendar.YEAR)

    return when {
        baseYear > otherYear -> {
            val first = this.get(Calendar.DAY_OF_YEAR)
            val second = otherDay.get(Calendar.DAY_OF_YEAR)
            (baseYear - otherYear) * 365 - second + first
        }
        baseYear < otherYear -> {
            val first = this.get(Calendar.DAY_OF_YEAR)
            val second = otherDay.get(Calendar.DAY_OF_YEAR)
            first - second - (otherYear - baseYear) * 365
        }
        else -> this.get(Calendar.DAY_OF_YEAR) - otherDay.get(Calendar.DAY_OF_YEAR)
    }
}

/**
 * Index 0 is blank because DateFormatSymbols weekday arrays are indexed from Calendar.SUNDAY (1)
 * to Calendar.SATURDAY (7).
 */
private val FULL_WEEKDAYS =
    arrayOf("", "Domingo", "Segunda", "Terça", "Quarta", "Quinta", "Sexta", "Sábado")
private val SHORT_WEEKDAYS = arrayOf("", "Dom", "Seg", "Ter", "Qua", "Qui", "Sex", "Sáb")

/**
 * Builds a new formatter on every call, so no instance is shared between callers; Portuguese names
 * apply only when the locale tag is exactly pt-BR.
 */
fun getDateFormat(
    pattern: String,
    timeZone: TimeZone? = null,
    locale: Locale = Locale.getDefault(),
): DateFormat =
    SimpleDateFormat(pattern, locale).apply {
        timeZone?.let { this.timeZone = it }
        takeIf { locale.toLanguageTag() == "pt-BR" }?.setPortugueseSymbols()
    }

private fun SimpleDateFormat.setPortugueseSymbols() {
    // Symbols start from the default locale, not the formatter's locale, and only the months,
    // short months and weekdays are replaced below.
    val symbols = DateFormatSymbols.getInstance(Locale.getDefault())
    symbols.shortMonths = arrayOf(
        "Jan",
        "Fev",
        "Mar",
        "Abr",
        "Mai",
        "Jun",
        "Jul",
        "Ago",
        "Set",
        "Out",
        "Nov",
        "Dez",
    )
    symbols.months = arrayOf(
        "janeiro",
        "fevereiro",
        "março",
        "abril",
        "maio",
        "junho",
        "julho",
        "agosto",
        "setembro",
        "outubro",
        "novembro",
        "dezembro",
    )
    symbols.weekdays = FULL_WEEKDAYS
    symbols.shortWeekdays = SHORT_WEEKDAYS
    dateFormatSymbols = symbols
}

/**
 * Compares at minute precision, since both sides drop seconds and milliseconds: an expected
 * 10:30:45 counts as reached at 10:30:05. The passed Calendar is copied, not modified.
 */
fun Date.isTimeReached(currentDate: Calendar): Boolean {
    return Calendar.getInstance().apply {
        time = this@isTimeReached
        clearSeconds()
    }.let { expectedDeliveryTime ->
        val currentCalendar = currentDate.copy().apply { clearSeconds() }
        currentCalendar.timeInMillis >= expectedDeliveryTime.timeInMillis
    }
}

/**
 * True only when the current day (today, if currentDate is null or yields no date) is strictly
 * before the receiver's day; a receiver that yields no date gives false.
 */
fun String?.isDateBefore(currentDate: String?): Boolean {
    val current = (currentDate?.parseDateFlexible()).orNow().startOfDay()
    val date = parseDateFlexible()?.startOfDay()

    return date?.let { current.before(it) } ?: false
}

fun Date.isSameDay(date: Date): Boolean {
    val calendar1: Calendar = Calendar.getInstance()
    val calendar2: Calendar = Calendar.getInstance()

    calendar1.time = this
    calendar2.time = date

    return calendar1[Calendar.DAY_OF_YEAR] == calendar2[Calendar.DAY_OF_YEAR] &&
            calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR]
}

/**
 * Truncated toward zero and positive when the receiver is later; hoursBetween and daysBetween
 * follow the same rule with larger units.
 */
fun Date.minutesBetween(date: Date): Long {
    val diffMillis = time - date.time
    return diffMillis / TimeUnit.MINUTES.toMillis(1)
}

fun Date?.orNow(): Date {
    return this ?: Date()
}

fun Calendar.setHour(hour: Int) {
    set(Calendar.HOUR_OF_DAY, hour)
}

fun Calendar.setMinute(minute: Int) {
    set(Calendar.MINUTE, minute)
}

fun nowCalendar(timeZone: TimeZone = TimeZone.getDefault()): Calendar =
    Calendar.getInstance(timeZone)

fun getTodayAsDate(timeZone: TimeZone = TimeZone.getDefault()): Date =
    nowCalendar(timeZone).time

fun Date.isAfterDay(previousDate: Date): Boolean =
    startOfDay() > previousDate.startOfDay()

fun Date.hoursBetween(date: Date): Long {
    val diffMillis = time - date.time
    return diffMillis / TimeUnit.HOURS.toMillis(1)
}

fun Date?.isToday(): Boolean {
    return this?.isSameDay(getTodayAsDate()) == true
}

fun Date?.isTomorrow(): Boolean {
    return this?.toCalendar()?.daysFromToday() == 1
}

fun Date.toCalendar(timeZone: TimeZone = TimeZone.getDefault()): Calendar {
    val instance = Calendar.getInstance(timeZone)
    instance.time = this
    return instance
}

fun Calendar.addMinutes(minutes: Int) {
    add(Calendar.MINUTE, minutes)
}

fun Calendar.addWeeks(weeks: Int): Calendar {
    add(Calendar.WEEK_OF_YEAR, weeks)
    return this
}

fun Date.daysBetween(date: Date): Long {
    val diffMillis = time - date.time
    return diffMillis / TimeUnit.DAYS.toMillis(1)
}

fun Date.formatHourMinute(): String {
    return getDateFormat("HH:mm").format(this)
}

fun Date.formatHour(): String {
    return getDateFormat("HH").format(this)
}

fun Date.formatMinute(): String {
    return getDateFormat("mm").format(this)
}
