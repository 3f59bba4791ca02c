/*
 * Immutable schedule defaults: no on-demand option and no time slots unless given.
 */
package app.cart


data class DeliveryMethodScheduleInitialValues(
    val hasOnDemand: Boolean = false,
    val timeSlots: List<DeliveryMethodSlotInitialValues> = emptyList(),
)
