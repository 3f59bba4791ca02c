/*
 * Contract for turning single delivery details (fee, date, mode, clock or minute range) into
 * display strings, in long and short or suffixed variants.
 */
package app.zalmeria

import app.delivery3.DeliveryMode2
import app.pricing.Money

interface DeliveryMethodContentFormatter {
    fun formatFee(deliveryFee: Money): String
    fun formatFeeShort(deliveryFee: Money): String
    fun formatDate(dateId: String): String
    fun formatDateOnly(dateId: String): String
    fun formatMode(mode: DeliveryMode2): String
    fun formatTimeRange(startTime: String, endTime: String): String
    /**
     * Both bounds may be null, so implementations must cope with a missing minimum or maximum.
     */
    fun formatMinuteRange(minTime: Int?, maxTime: Int?): String
    fun formatMinuteRangeSuffixed(minTime: Int?, maxTime: Int?): String
    fun formatTimeSlotRange(startTime: String, endTime: String): String
}
