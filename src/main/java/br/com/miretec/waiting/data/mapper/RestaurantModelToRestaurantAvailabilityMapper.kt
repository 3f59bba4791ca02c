/*
 * Derives a restaurant's order-state availability from a stored RestaurantModel.
 */
package br.com.miretec.waiting.data.mapper

import app.core.mapping.Mapper
import app.order.state.RestaurantAvailability
import br.com.miretec.database.model.RestaurantModel

class RestaurantModelToRestaurantAvailabilityMapper : Mapper<RestaurantModel, RestaurantAvailability> {

    /**
     * Available on the address means deliveryMethods is neither null nor empty; the closed flag is
     * copied from the entity.
     */
    override fun mapFrom(from: RestaurantModel): RestaurantAvailability = with(from) {
        RestaurantAvailability(
            isAvailableOnAddress = deliveryMethods.isNullOrEmpty().not(),
            isClosed = restaurantEntity.isClosed
        )
    }
}
