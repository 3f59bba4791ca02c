/*
 * Turns the calendar-day gap between two dates into a localized label, as used for an order's
 * creation date. getOrderDateLabel passes the current calendar and the order's date,
 * getRelativeDate buckets the gap, and getDateLabel picks the string resource for that bucket. For
 * large gaps it fills in the day, month name and year from the second date. The JvmName annotation
 * lets Java callers reach these functions on a class named DateLabels.
 */
@file:JvmName("DateLabels")

package orderdate

import android.content.res.Resources
import app.calendar.getMonthName
import app.date.currentCalendar
import app.date.diffInCalendarDays
import app.date.toCalendar
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import java.util.Calendar
import orderresources.DateResources

internal fun getRelativeDate(firstDate: Calendar, secondDate: Calendar): RelativeDate {
    val diffInCalendarDays = diffInCalendarDays(firstDate, secondDate)
    // Gaps up to 6 days get their own labels, then come week buckets; for example, a gap of 10
    // gives ONE_WEEK_AGO and 27 gives THREE_WEEKS_AGO. A negative gap matches no range and falls
    // to else, giving TODAY.
    return when {
        diffInCalendarDays == 0 -> RelativeDate.TODAY
        diffInCalendarDays == 1 -> RelativeDate.YESTERDAY
        diffInCalendarDays == 2 -> RelativeDate.TWO_DAYS_AGO
        diffInCalendarDays == 3 -> RelativeDate.THREE_DAYS_AGO
        diffInCalendarDays == 4 -> RelativeDate.FOUR_DAYS_AGO
        diffInCalendarDays == 5 -> RelativeDate.FIVE_DAYS_AGO
        diffInCalendarDays == 6 -> RelativeDate.SIX_DAYS_AGO
        diffInCalendarDays in 7..13 -> RelativeDate.ONE_WEEK_AGO
        diffInCalendarDays in 14..20 -> RelativeDate.TWO_WEEKS_AGO
        diffInCalendarDays in 21..27 -> RelativeDate.THREE_WEEKS_AGO
        // A gap of 365 days still leaves out the year, and 366 is the first gap that adds it.
        diffInCalendarDays in 28..365 -> RelativeDate.FULL_DATE_WITHOUT_YEAR
        diffInCalendarDays in 366..Int.MAX_VALUE -> RelativeDate.FULL_DATE
        else -> RelativeDate.TODAY
    }
}

internal fun getDateLabel(firstDate: Calendar, secondDate: Calendar, resource: Resources): String {
    val relativeDate = getRelativeDate(firstDate, secondDate)
    // Because this when is used as an expression over the enum, it must cover every constant, so a
    // new RelativeDate value won't compile until it gets a label.
    return when(relativeDate) {
        RelativeDate.TODAY -> resource.getString(DateResources.TODAY)
        RelativeDate.TWO_DAYS_AGO -> resource.getString(DateResources.TWO_DAYS_AGO)
        RelativeDate.YESTERDAY -> resource.getString(DateResources.YESTERDAY)
        RelativeDate.THREE_DAYS_AGO -> resource.getString(DateResources.THREE_DAYS_AGO)
        RelativeDate.FOUR_DAYS_AGO -> resource.getString(DateResources.FOUR_DAYS_AGO)
        RelativeDate.FIVE_DAYS_AGO -> resource.getString(DateResources.FIVE_DAYS_AGO)
        RelativeDate.SIX_DAYS_AGO -> resource.getString(DateResources.SIX_DAYS_AGO)
        RelativeDate.ONE_WEEK_AGO -> resource.getString(DateResources.ONE_WEEK_AGO)
        RelativeDate.TWO_WEEKS_AGO -> resource.getString(DateResources.TWO_WEEKS_AGO)
        RelativeDate.THREE_WEEKS_AGO -> resource.getString(DateResources.THREE_WEEKS_AGO)
        // For a second date of 5 March, the format receives 5 and the month name returned by
        // getMonthName.
        RelativeDate.FULL_DATE_WITHOUT_YEAR -> resource.getString(
            DateResources.FULL_DATE_WITHOUT_YEAR,
            secondDate.get(Calendar.DAY_OF_MONTH),
            secondDate.getMonthName(resource)
        )
        RelativeDate.FULL_DATE -> resource.getString(
            DateResources.FULL_DATE,
            secondDate.get(Calendar.DAY_OF_MONTH),
            secondDate.getMonthName(resource),
            secondDate.get(Calendar.YEAR)
        )
    }
}

internal fun OrderDetail.getOrderDateLabel(resources: Resources): String =
    getDateLabel(currentCalendar(), createdDate.toCalendar(), resources)
