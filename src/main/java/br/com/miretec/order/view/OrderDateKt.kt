/*
 * Turns an order's date into a localized relative label for the list of previous orders. The
 * order's date is converted to a Calendar and compared with today. dateToEnumPreviousOrder sorts
 * the day difference into an OrderDate bucket, and the private Calendar extension turns that
 * bucket into a string resource, filling in day, month name and year for older orders. Month names
 * come from string resources, chosen by Calendar month index.
 */
@file:JvmName("OrderDateKt")

package br.com.miretec.order.view

import android.content.res.Resources
import android.support.annotation.VisibleForTesting
import br.com.miretec.R
import br.com.miretec.database.entity.order.OrderEntity
import br.com.miretec.toolkit.differenceInDays
import br.com.miretec.toolkit.toCalendar
import br.com.miretec.toolkit.today
import java.util.Calendar

/**
 * Returns an empty string when the order has no date; today() is the receiver, so the order's
 * calendar becomes secondDate.
 */
fun OrderEntity.formattedDate(resources: Resources): String {
    return date?.toCalendar()?.let { today().formattedDate(it, resources) }.orEmpty()
}

/**
 * The receiver is the reference day and secondDate is the order's day; only the two full-date
 * branches read fields of secondDate. Example: an order from 40 days ago falls in
 * FULL_DATE_WITHOUT_YEAR and is shown with its day of month and month name.
 */
private fun Calendar.formattedDate(secondDate: Calendar, resources: Resources): String {
    return when (dateToEnumPreviousOrder(this, secondDate)) {
        OrderDate.TODAY -> resources.getString(R.string.menu_previous_orders_date_today)
        OrderDate.YESTERDAY -> resources.getString(R.string.menu_previous_orders_date_yesterday)
        OrderDate.TWO_DAYS_AGO -> resources.getString(R.string.menu_previous_orders_date_two_days_ago)
        OrderDate.THREE_DAYS_AGO -> resources.getString(R.string.menu_previous_orders_date_three_days_ago)
        OrderDate.FOUR_DAYS_AGO -> resources.getString(R.string.menu_previous_orders_date_four_days_ago)
        OrderDate.FIVE_DAYS_AGO -> resources.getString(R.string.menu_previous_orders_date_five_days_ago)
        OrderDate.SIX_DAYS_AGO -> resources.getString(R.string.menu_previous_orders_date_six_days_ago)
        OrderDate.ONE_WEEK_AGO -> resources.getString(R.string.menu_previous_orders_date_one_week_ago)
        OrderDate.TWO_WEEKS_AGO -> resources.getString(R.string.menu_previous_orders_date_two_weeks_ago)
        OrderDate.THREE_WEEKS_AGO -> resources.getString(R.string.menu_previous_orders_date_three_weeks_ago)
        OrderDate.FULL_DATE_WITHOUT_YEAR ->
            resources.getString(
                R.string.menu_previous_orders_full_date_without_year,
                secondDate.get(Calendar.DAY_OF_MONTH),
                getMonthNameFromInt(resources, secondDate.get(Calendar.MONTH))
            )
        OrderDate.FULL_DATE -> {
            resources.getString(
                R.string.menu_previous_orders_full_date,
                secondDate.get(Calendar.DAY_OF_MONTH),
                getMonthNameFromInt(resources, secondDate.get(Calendar.MONTH)),
                secondDate.get(Calendar.YEAR))
        }
    }
}

/**
 * Counts 0 to 6 map to single days, and 7 to 27 map to week buckets (10 gives ONE_WEEK_AGO).
 * Counts 28 to 365 drop the year, and 366 and above include it. A negative difference matches no
 * range and falls to else, which gives TODAY.
 */
@VisibleForTesting
fun dateToEnumPreviousOrder(firstDate: Calendar, secondDate: Calendar): OrderDate {
    val differenceInDays = firstDate.differenceInDays(secondDate)
    return when (differenceInDays) {
        0 -> OrderDate.TODAY
        1 -> OrderDate.YESTERDAY
        2 -> OrderDate.TWO_DAYS_AGO
        3 -> OrderDate.THREE_DAYS_AGO
        4 -> OrderDate.FOUR_DAYS_AGO
        5 -> OrderDate.FIVE_DAYS_AGO
        6 -> OrderDate.SIX_DAYS_AGO
        in 7..13 -> OrderDate.ONE_WEEK_AGO
        in 14..20 -> OrderDate.TWO_WEEKS_AGO
        in 21..27 -> OrderDate.THREE_WEEKS_AGO
        in 28..365 -> OrderDate.FULL_DATE_WITHOUT_YEAR
        in 366..Int.MAX_VALUE -> OrderDate.FULL_DATE
        else -> OrderDate.TODAY
    }
}

/**
 * month is a Calendar.MONTH index with 0 for January; any value outside 0..11 gives an empty
 * string.
 */
private fun getMonthNameFromInt(resources: Resources, month: Int): String {
    return when (month) {
        0 -> resources.getString(R.string.menu_previous_orders_date_january)
        1 -> resources.getString(R.string.menu_previous_orders_date_february)
        2 -> resources.getString(R.string.menu_previous_orders_date_march)
        3 -> resources.getString(R.string.menu_previous_orders_date_april)
        4 -> resources.getString(R.string.menu_previous_orders_date_may)
        5 -> resources.getString(R.string.menu_previous_orders_date_june)
        6 -> resources.getString(R.string.menu_previous_orders_date_july)
        7 -> resources.getString(R.string.menu_previous_orders_date_august)
        8 -> resources.getString(R.string.menu_previous_orders_date_september)
        9 -> resources.getString(R.string.menu_previous_orders_date_october)
        10 -> resources.getString(R.string.menu_previous_orders_date_november)
        11 -> resources.getString(R.string.menu_previous_orders_date_december)
        else -> ""
    }
}
