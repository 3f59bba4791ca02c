/*
 * Converts between scheduling ranges, dates and opening-hours ranges, and builds the display and
 * accessibility strings for a scheduled order. The text builders share one pattern. When a range
 * is present, they compare its start day with today in the zone from getTimeZone and map a
 * difference of 0 or 1 to a today or tomorrow label. They then format the start and end as 24-hour
 * HH:mm through one shared formatter helper. An absent range yields an empty string, except in
 * scheduleTimeFormatted, which returns the deliver-now text.
 */
package br.com.miretec.core.model

import android.content.res.Resources
import br.com.miretec.R
import br.com.miretec.toolkit.dayOfWeek
import br.com.miretec.toolkit.dayOfWeekAbbreviation
import br.com.miretec.toolkit.differenceInDays
import br.com.miretec.toolkit.getTimeZone
import br.com.miretec.toolkit.today
import br.com.miretec.toolkit.toCalendar
import br.com.miretec.toolkit.withTimeZone
import br.com.miretec.webservice.service.restaurant.RestaurantService
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

fun RestaurantSchedulingRange.toOrderSchedulingDate(): OrderSchedulingDate {
    // An immediate range maps to an unscheduled date with no range; any other range is kept and
    // marks the date as scheduled.
    return OrderSchedulingDate(!this.isImmediate, if (this.isImmediate) null else this)
}

/**
 * Builds a non-immediate range starting at this date; for example an interval of 30 adds 1,800,000
 * ms, so a 14:00 start ends at 14:30.
 */
fun Date.toRestaurantSchedulingRange(intervalInMinutes: Int): RestaurantSchedulingRange {
    return RestaurantSchedulingRange(
        isImmediate = false,
        startDate = this,
        endDate = Date(this.time + TimeUnit.MINUTES.toMillis(intervalInMinutes.toLong()))
    )
}

/**
 * Returns null when no range is set, so an immediate order carries no opening-hours window.
 */
fun OrderSchedulingDate.toOpeningHoursTimeRange(): RestaurantService.OpeningHoursTimeRange? {
    return this.restaurantSchedulingRange?.let {
        RestaurantService.OpeningHoursTimeRange(
            from = it.startDate,
            to = it.endDate
        )
    }
}

fun OrderSchedulingDate.makeScheduledOrderText(res: Resources, timeZone: TimeZone): String {
    return if (this.restaurantSchedulingRange != null) {
        val schedule = this.restaurantSchedulingRange!!

        val difference = differenceInDays(schedule.startDate.toCalendar(getTimeZone()), today(getTimeZone()))

        // Only a day difference of 0 or 1 gets a label; any other difference leaves that slot in
        // the string empty.
        val when_when = when (difference) {
            0 -> res.getString(R.string.today)
            1 -> res.getString(R.string.tomorrow)
            else -> ""
        }

        val timeFormat = simpleDateFormatWithTimeZone()
        val dayOfWeek = Calendar.getInstance(getTimeZone()).apply { time = schedule.startDate }.dayOfWeekAbbreviation(res)
        // The string receives the label, the abbreviated weekday of the start, then the start and
        // end times, in that order.
        res.getString(R.string.context_card_schedule_later, when_when, dayOfWeek, timeFormat.format(schedule.startDate), timeFormat.format(schedule.endDate))

    } else {
        ""
    }
}

fun OrderSchedulingDate.scheduleTimeFormatted(res: Resources, timeZone: TimeZone): String {
    return if (this.restaurantSchedulingRange != null) {
        val schedule = this.restaurantSchedulingRange!!
        val timeFormat = simpleDateFormatWithTimeZone()

        val difference = differenceInDays(schedule.startDate.toCalendar(getTimeZone()), today(getTimeZone()))

        // Unlike the other builders, only a schedule for today shows its time window; a next-day
        // schedule shows just the tomorrow label, and any other day gives an empty string.
        when (difference) {
            0 -> res.getString(R.string.home_header_schedule, timeFormat.format(schedule.startDate), timeFormat.format(schedule.endDate))
            1 -> res.getString(R.string.tomorrow)
            else -> ""
        }
    } else {
        res.getString(R.string.deliver_now)
    }
}

fun OrderSchedulingDate.makeScheduledOrderTextForAccessibilityNewHeader(res: Resources, timeZone: TimeZone): String {
    return if (this.restaurantSchedulingRange != null) {
        val schedule = this.restaurantSchedulingRange!!

        val difference = differenceInDays(schedule.startDate.toCalendar(getTimeZone()), today(getTimeZone()))

        val when_when = when (difference) {
            0 -> res.getString(R.string.today)
            1 -> res.getString(R.string.tomorrow)
            else -> ""
        }

        val timeFormat = simpleDateFormatWithTimeZone()
        val calendar = Calendar.getInstance(getTimeZone()).apply { time = schedule.startDate }
        // This variant passes no weekday, only the label and the two times.
        res.getString(R.string.content_description_context_card_schedule_later_new, when_when, timeFormat.format(schedule.startDate), timeFormat.format(schedule.endDate))

    } else {
        ""
    }
}

fun OrderSchedulingDate.makeScheduledOrderTextForAccessibility(res: Resources, timeZone: TimeZone): String {
    return if (this.restaurantSchedulingRange != null) {
        val schedule = this.restaurantSchedulingRange!!

        val difference = differenceInDays(schedule.startDate.toCalendar(getTimeZone()), today(getTimeZone()))

        val when_when = when (difference) {
            0 -> res.getString(R.string.today)
            1 -> res.getString(R.string.tomorrow)
            else -> ""
        }

        val timeFormat = simpleDateFormatWithTimeZone()
        // Uses dayOfWeek here rather than the dayOfWeekAbbreviation used in the visual card text.
        val dayOfWeek = Calendar.getInstance(getTimeZone()).apply { time = schedule.startDate }.dayOfWeek(res)
        res.getString(R.string.content_description_context_card_schedule_later, when_when, dayOfWeek, timeFormat.format(schedule.startDate), timeFormat.format(schedule.endDate))

    } else {
        ""
    }
}

fun RestaurantSchedulingRange.isSchedulingToday(): Boolean {
    // Compares with today through the no-argument toCalendar and today calls, not the getTimeZone
    // zone used by the text builders.
    return differenceInDays(this.startDate.toCalendar(), today()) == 0
}

fun RestaurantSchedulingRange.getScheduleOrderTime(timeZone: TimeZone = TimeZone.getDefault()): String {
    val dateFormat = simpleDateFormatWithTimeZone()
    val initial = dateFormat.format(this.startDate)
    val end = dateFormat.format(this.endDate)
    // Produces text such as "09:00 - 09:30", with both times formatted in the getTimeZone zone.
    return "$initial - $end"
}

/**
 * A new formatter is made on each call, so no SimpleDateFormat instance, which is not thread-safe,
 * is shared between callers.
 */
private fun simpleDateFormatWithTimeZone() = SimpleDateFormat("HH:mm", Locale.getDefault()).withTimeZone(getTimeZone())
