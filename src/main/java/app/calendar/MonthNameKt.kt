package app.calendar

import android.content.res.Resources
import br.com.miretec.R
import java.util.Calendar

private val MONTH_NAMES = intArrayOf(
    R.string.menu_previous_orders_date_january,
    R.string.menu_previous_orders_date_february,
    R.string.menu_previous_orders_date_march,
    R.string.menu_previous_orders_date_april,
    R.string.menu_previous_orders_date_may,
    R.string.menu_previous_orders_date_june,
    R.string.menu_previous_orders_date_july,
    R.string.menu_previous_orders_date_august,
    R.string.menu_previous_orders_date_september,
    R.string.menu_previous_orders_date_october,
    R.string.menu_previous_orders_date_november,
    R.string.menu_previous_orders_date_december
)

/**
 * Name of this date's month, read from the app's strings.
 */
fun Calendar.getMonthName(resources: Resources): String =
    resources.getString(MONTH_NAMES[get(Calendar.MONTH)])
