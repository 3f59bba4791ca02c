/*
 * Classifies a restaurant into one AvailabilityState from its entity flags, its delivery methods
 * and the delivery mode the user selected. resolveState checks address coverage first, then
 * whether takeout is both selected and offered, then the closed and scheduling flags, returning
 * the first state that applies.
 */
package app.listtoolbar

import app.delivery3.DeliveryMode2
import app.delivery3.isTakeaway
import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity
import br.com.miretec.database.model.RestaurantModel

class AvailabilityResolver(
    private val restaurantModel: RestaurantModel,
    private val selectedDeliveryMethodMode: DeliveryMode2?
) {
    @SuppressWarnings("ReturnCount")
    fun resolveState(): AvailabilityState {
        // A missing restaurant entity counts as available on the address.
        val isAvailableOnLocation = restaurantModel.restaurantEntity?.isAvailableOnAddress ?: true
        val isAvailableOnScheduled = restaurantModel.restaurantEntity.isSchedulingAvailable
        val isClosed = restaurantModel.restaurantEntity.isClosed
        val deliveryMethods = restaurantModel.deliveryMethods
        val isTakeOutAvailable = deliveryMethods
            .any { it.mode == DeliveryMethodEntity.Mode.TAKEOUT }

        // Address coverage outranks every other state, so a closed restaurant outside the address
        // still reports NotDeliverable.
        if (!isAvailableOnLocation) return AvailabilityState.NotDeliverable

        val isTakeoutAvailability = selectedDeliveryMethodMode?.isTakeaway() == true
            && isTakeOutAvailable

        // Order matters: a closed restaurant with takeout selected and offered reports
        // TakeoutOnly, and ClosedScheduled must precede Closed or it could never be reached.
        return when {
            isTakeoutAvailability -> AvailabilityState.TakeoutOnly
            isClosed && isAvailableOnScheduled -> AvailabilityState.ClosedScheduled
            isClosed -> AvailabilityState.Closed
            else -> AvailabilityState.Open
        }
    }
}
