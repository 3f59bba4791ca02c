/*
 * Yields a restaurant's closed flag as a sort key, so open restaurants (false) sort first.
 */
package br.com.miretec.order.business

import br.com.miretec.database.model.RestaurantModel

/**
 * Selector for check [RestaurantEntity.isClosed]
 */
internal object RestaurantClosedSelector : (RestaurantModel) -> Boolean {
    override fun invoke(restaurant: RestaurantModel): Boolean {
        return restaurant.restaurantEntity.isClosed
    }
}
