/*
 * Delivery timing: an immediate flag and an optional slot that is null by default.
 */
package app.reorder

data class ReOrderDeliveryMethodScheduleModel(
    val now: Boolean,
    val timeSlot: TimeSlot2? = null,
)
