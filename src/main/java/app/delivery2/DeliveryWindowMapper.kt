/*
 * Converts a delivery info response into a DeliveryOption, choosing the subtype by the response
 * variant. Delivery, Express, Takeout and Economic build a minute window through toMinuteWindow
 * and give null when no window can be formed. Scheduling parses its slot start and end strings
 * into calendars, and Unknown gives null.
 */
package app.delivery2

import app.date.parseDate
import app.date.toCalendar
import app.delivery.DeliveryTime
import app.model2.DeliveryOption
import br.com.miretec.nortalin.data.response.card.data.DeliveryInfoResponse

class DeliveryWindowMapper {

    private fun toMinuteWindow(minMinutes: Int?, maxMinutes: Int?): DeliveryTime? {
        // A missing bound is filled 10 minutes away from the other one. For example, min null and
        // max 5 gives start 0 after clamping, and min 20 with max null gives end 30. If both are
        // null, the result is null.
        val start = minMinutes ?: maxMinutes?.minus(10)?.coerceAtLeast(0)
        val end = maxMinutes ?: minMinutes?.plus(10)

        return if (start != null && end != null) {
            DeliveryTime(start, end)
        } else {
            null
        }
    }

    @Suppress("TooGenericExceptionThrown", "ComplexMethod")
    fun mapToDeliveryInfo(deliveryInfo: DeliveryInfoResponse): DeliveryOption? = when (deliveryInfo) {
        is DeliveryInfoResponse.Delivery -> {
            val deliveryTime = toMinuteWindow(deliveryInfo.timeMinMinutes, deliveryInfo.timeMaxMinutes)
            if (deliveryTime != null) {
                DeliveryOption.Delivery(deliveryTime)
            } else {
                null
            }
        }
        is DeliveryInfoResponse.Express -> {
            val expressTime = toMinuteWindow(deliveryInfo.timeMinMinutes, deliveryInfo.timeMaxMinutes)
            if (expressTime != null) {
                DeliveryOption.Express(expressTime)
            } else {
                null
            }
        }
        is DeliveryInfoResponse.Takeout -> {
            val takeoutTime = toMinuteWindow(deliveryInfo.timeMinMinutes, deliveryInfo.timeMaxMinutes)
            if (takeoutTime != null) {
                DeliveryOption.Takeout(takeoutTime)
            } else {
                null
            }
        }
        is DeliveryInfoResponse.Scheduling -> {
            // Scheduling always returns an option; a slot time that parseDate turns into null
            // stays null inside it.
            val nextSchedulingSlotStartTime = deliveryInfo.nextSchedulingSlotStartTime.parseDate()
            val nextSchedulingSlotEndTime = deliveryInfo.nextSchedulingSlotEndTime.parseDate()
            DeliveryOption.Scheduling(nextSchedulingSlotStartTime?.toCalendar(),
                    nextSchedulingSlotEndTime?.toCalendar())
        }
        is DeliveryInfoResponse.Economic -> {
            val economicTime = toMinuteWindow(deliveryInfo.timeMinMinutes, deliveryInfo.timeMaxMinutes)
            if (economicTime != null) {
                DeliveryOption.Economic(economicTime)
            } else {
                null
            }
        }
        is DeliveryInfoResponse.Unknown -> null
    }
}
