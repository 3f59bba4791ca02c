/*
 * Holds one delivery slot's identifier, date, start and end times, prices and availability as an
 * immutable value.
 */
package app.cart

/**
 * The private availableLoad and isAvailable can't be read from outside, but they still count in
 * equals, hashCode and toString.
 */
data class DeliveryMethodSlotInitialValues(
    val id: String,
    private val availableLoad: Int,
    val date: String,
    val endTime: String,
    val endDateTime: Long,
    private val isAvailable: Boolean,
    val originalPrice: Int,
    val price: Int,
    val startDateTime: Long,
    val startTime: String
)
