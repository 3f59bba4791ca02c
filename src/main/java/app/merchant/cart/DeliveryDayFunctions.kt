/*
 * Maps a date to TODAY or TOMORROW when it matches those checks, in that order, and to DAY_OF_WEEK
 * otherwise.
 */
package app.merchant.cart

import app.date.isToday
import app.date.isTomorrow
import java.util.Date

fun Date.toDeliveryDay(): DeliveryDay = when {
    isToday() -> DeliveryDay.TODAY
    isTomorrow() -> DeliveryDay.TOMORROW
    else -> DeliveryDay.DAY_OF_WEEK
}
