/*
 * Declares the operations that turn delivery fees, time ranges, minimum and maximum times, dates
 * and delivery modes into display strings. Each has a short summary form and a longer label form,
 * used by the delivery-method and time-slot text formatters.
 */
package app.delivery.content

import app.pricing.Money
import app.delivery.DeliveryMode

interface DeliveryContentFormatter {
    fun formatDeliveryFee(deliveryFee: Money): String
    fun formatTimeRange(startTime: String, endTime: String): String
    fun formatDateLabel(dateId: String): String
    fun formatModeLabel(mode: DeliveryMode): String
    fun formatMinMaxTime(minTime: Int?, maxTime: Int?): String
    fun formatTimeSlotRange(startTime: String, endTime: String): String
    fun formatDeliveryFeeLabel(deliveryFee: Money): String
    fun formatMinMaxTimeLabel(minTime: Int?, maxTime: Int?): String
    fun formatDateText(dateId: String): String
}
