/*
 * Contract for building a title, which depends on the mode, and a summary for a chosen time slot.
 */
package app.zalmeria

import app.delivery3.DeliveryMode2
import merchant.model2.SchedulingIntervalModel

interface TimeSlotTextFormatter {
    fun formatTitle(selectedTimeSlot: SchedulingIntervalModel, deliveryMethodMode: DeliveryMode2): String
    fun formatSummary(selectedTimeSlot: SchedulingIntervalModel): String
}
