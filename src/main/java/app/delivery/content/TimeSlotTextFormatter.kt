/*
 * Contract for a summary and a mode-aware description of a selected scheduling interval,
 * implemented by TimeSlotTextFormatterImpl.
 */
package app.delivery.content

import checkout.model.SchedulingIntervalModel
import app.delivery.DeliveryMode

interface TimeSlotTextFormatter {
    fun formatDescription(
        selectedTimeSlot: SchedulingIntervalModel,
        deliveryMethodMode: DeliveryMode
    ): String
    fun formatSummary(selectedTimeSlot: SchedulingIntervalModel): String
}
