/*
 * Suspending query that derives a RestaurantStatus from a restaurant plus five location and
 * scheduling flags. Only isAvailableOnAddress is nullable, so an unknown address check can be
 * passed.
 */
package app.restaurant.menu2

import br.com.miretec.core.domain.model.restaurantmenu.RestaurantStatus
import br.com.miretec.database.model.RestaurantModel

interface RestaurantStatusProvider {
    suspend fun getRestaurantStatus(
        restaurant: RestaurantModel,
        isAvailableOnAddress: Boolean?,
        awareClosedButSchedulable: Boolean,
        acceptedTooFarLocation: Boolean,
        tooFarLocation: Boolean,
        isSchedulingList: Boolean
    ): RestaurantStatus
}
