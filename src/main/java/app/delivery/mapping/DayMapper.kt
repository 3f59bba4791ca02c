/*
 * Turns one calendar day from the scheduling data into the day chip of the delivery method picker.
 * The visible day of month is zero-padded, the short relative label comes from the calendar
 * helpers, and the accessibility text combines an availability template, the delivery or takeaway
 * label, and the full relative day name.
 */
package app.delivery.mapping

import app.calendar.getRelativeDayName
import app.calendar.getRelativeShortDay
import app.date.toCalendar
import app.delivery3.DeliveryMode2
import app.delivery3.isDelivery
import app.deliverymethod2.DeliveryMethodDayUIModel
import app.ui.StringResolver
import java.util.Calendar
import ralvanix.DeliveryStrings
import scheduling.PartialDateMapping

class DayMapper(private val resourceProvider: StringResolver) {

    fun toDayItem(mode: DeliveryMode2, from: PartialDateMapping): DeliveryMethodDayUIModel {
        val calendar = from.date.toCalendar()

        val descriptionId = if (from.isAvailable) {
            DeliveryStrings.DAY_AVAILABLE_DESCRIPTION
        } else {
            DeliveryStrings.DAY_UNAVAILABLE_DESCRIPTION
        }

        val modeDescription = resourceProvider.getString(
            if (mode.isDelivery()) {
                DeliveryStrings.DELIVERY_LABEL
            } else {
                DeliveryStrings.TAKEAWAY_LABEL
            }
        )

        // The raw day number goes unpadded into the description, while the visible text uses
        // asPrettyNumber, so the 5th shows "05" but is read as "5".
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        return DeliveryMethodDayUIModel(
            dateId = from.dateId,
            day = day.asPrettyNumber(),
            dayInfo = calendar.getRelativeShortDay(resourceProvider),
            contentDescription = resourceProvider.formatString(descriptionId, modeDescription, calendar.getRelativeDayName(resourceProvider), day.toString()),
            isAvailable = from.isAvailable
        )
    }
}
