/*
 * Answers questions about a restaurant's opening-hour entries relative to the current time:
 * whether it is open, about to open or about to close, and when the next opening or closing falls.
 * Entries are matched to today by converting their Portuguese day code to DayOfWeek and comparing
 * it with Calendar's weekday. Their Date opening and closing times are then compared with now, and
 * minutesBetween measures the gaps. Most functions read the clock themselves through Date() or a
 * default Calendar. The millisecond helpers wrap the finders and return a sentinel when nothing
 * matches.
 */
package app.merchant

import app.date.minutesBetween
import app.weekday.DayOfWeek
import br.com.miretec.database.entity.restaurant.OpeningHourEntity
import java.util.Calendar
import java.util.Date

/**
 * Ignores the day code and returns the entry with the earliest opening time still after now, or
 * null when none lies ahead.
 */
private fun findEarliestUpcomingOpening(openingHours: List<OpeningHourEntity>): OpeningHourEntity? {
    val futureEntries = ArrayList<OpeningHourEntity>()

    openingHours.forEach { entry ->
        if (entry.openingTime.after(Date())) {
            futureEntries.add(entry)
        }
    }

    return futureEntries
        .sortedWith(Comparator { a, b -> compareValues(a.openingTime, b.openingTime) })
        .firstOrNull()
}

fun List<OpeningHourEntity>.nextOpeningHour(): OpeningHourEntity? {
    // The first entry flagged isNext wins if its opening is still ahead. Otherwise the earliest
    // future opening on any day is used.
    val nextSlot = firstOrNull { entry ->
        entry.isNext && entry.openingTime.after(Date())
    }

    return nextSlot ?: findEarliestUpcomingOpening(this)
}

fun List<OpeningHourEntity>.isClosingSoon(): Boolean {
    val now = Date()

    // Entries are not filtered by weekday here. Closing soon needs some closing gap of 0 to 15
    // minutes and no opening gap in that same window, so a closing followed by a quick reopening
    // is not reported.
    val hasUpcomingClosing = any { entry ->
        val minutes = minutesBetween(entry.closingTime, now)
        minutes in 0 until 16
    }

    val opensSoon = any { entry ->
        val minutes = minutesBetween(entry.openingTime, now)
        minutes in 0 until 16
    }

    return hasUpcomingClosing && !opensSoon
}

fun List<OpeningHourEntity>?.isOpeningSoon(): Boolean {
    if (this == null) {
        return false
    }

    val nearestOpening = findNearestOpening() ?: return false
    // Only values from -15 through 0 count as opening soon.
    val minutesUntilOpen = minutesBetween(Date(), nearestOpening.openingTime)
    return minutesUntilOpen in -15 until 1
}

fun List<OpeningHourEntity>?.hasUpcomingOpening(): Boolean {
    if (this == null || isEmpty()) {
        return false
    }

    // True if an entry for today's weekday opens later than now. Entries whose day code is not
    // recognized are skipped.
    return any { entry ->
        val day = DayOfWeek.fromPortugueseCode(entry.dayOfWeek)
        day != null &&
            day.matchesCalendarDay() &&
            entry.openingTime.after(Date())
    }
}

/**
 * The default calendar is a new instance, so it uses the current time and the default time zone.
 */
fun DayOfWeek.matchesCalendarDay(calendar: Calendar = Calendar.getInstance()): Boolean =
    when (calendar[Calendar.DAY_OF_WEEK]) {
        Calendar.SUNDAY -> this == DayOfWeek.SUNDAY
        Calendar.MONDAY -> this == DayOfWeek.MONDAY
        Calendar.TUESDAY -> this == DayOfWeek.TUESDAY
        Calendar.WEDNESDAY -> this == DayOfWeek.WEDNESDAY
        Calendar.THURSDAY -> this == DayOfWeek.THURSDAY
        Calendar.FRIDAY -> this == DayOfWeek.FRIDAY
        Calendar.SATURDAY -> this == DayOfWeek.SATURDAY
        else -> false
    }

fun List<OpeningHourEntity>?.isOpenNow(isRestOpen: Boolean): Boolean {
    // When isRestOpen is false, the opening hours are not consulted at all.
    if (!isRestOpen || this == null || isEmpty()) {
        return false
    }

    // Open means that, for today, opening is strictly before now and closing strictly after now.
    return any { entry ->
        val day = DayOfWeek.fromPortugueseCode(entry.dayOfWeek)
        day != null &&
            day.matchesCalendarDay() &&
            entry.openingTime.before(Date()) &&
            entry.closingTime.after(Date())
    }
}

fun List<OpeningHourEntity>?.findClosestClosing(currentDate: Calendar): OpeningHourEntity? {
    if (this == null) {
        return null
    }

    val reference = currentDate.time
    // Keeps today's entries, judged by currentDate rather than the clock, with a positive closing
    // gap, and picks the smallest gap.
    return filter { entry ->
        val day = DayOfWeek.fromPortugueseCode(entry.dayOfWeek)
        day != null &&
            day.matchesCalendarDay(currentDate) &&
            minutesBetween(entry.closingTime, reference) > 0
    }
        .minByOrNull { entry ->
            minutesBetween(entry.closingTime, reference)
        }
}

fun List<OpeningHourEntity>?.closestClosingMillis(currentDate: Calendar = Calendar.getInstance()): Long {
    // -1 means no closing was found for today.
    return findClosestClosing(currentDate)?.closingTime?.time ?: -1L
}

fun List<OpeningHourEntity>?.nearestOpeningMillis(currentDate: Calendar = Calendar.getInstance()): Long {
    return findNearestOpening(currentDate)?.openingTime?.time ?: -1L
}

fun List<OpeningHourEntity>?.nextOpeningMillis(): Long {
    if (this == null) {
        // Nothing found gives 0 here, unlike the -1 returned by the two helpers above, so callers
        // must check for the matching sentinel.
        return 0L
    }

    return nextOpeningHour()?.openingTime?.time ?: 0L
}

fun List<OpeningHourEntity>?.findNearestOpening(currentDate: Calendar = Calendar.getInstance()): OpeningHourEntity? {
    if (this == null) {
        return null
    }

    val reference = currentDate.time
    // Unlike nextOpeningHour, only today's entries are considered. The smallest gap among openings
    // after the reference is chosen.
    return filter { entry ->
        val day = DayOfWeek.fromPortugueseCode(entry.dayOfWeek)
        day != null &&
            day.matchesCalendarDay(currentDate) &&
            entry.openingTime.after(reference)
    }
        .minByOrNull { entry ->
            minutesBetween(entry.openingTime, reference)
        }
}
