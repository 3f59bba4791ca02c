/*
 * Holds two independent flags, address coverage and closed status; both can be true.
 */
package app.order.state

data class RestaurantAvailability(
    val isAvailableOnAddress: Boolean,
    val isClosed: Boolean
)
