/*
 * Records whether an order is scheduled and exposes its scheduling range only then.
 */
package br.com.miretec.core.model

data class OrderSchedulingDate(
    val isScheduled: Boolean,
    private val restaurantSchedulingRangeValue: RestaurantSchedulingRange? = null
) {
    val restaurantSchedulingRange: RestaurantSchedulingRange?
        get() {
            // A stored range is hidden while isScheduled is false.
            return if (!isScheduled) null else restaurantSchedulingRangeValue
        }
}
