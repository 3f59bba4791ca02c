/*
 * Accepts a restaurant only when its address-availability flag is true; any null yields false.
 */
package app.menu.garnish

import br.com.miretec.database.model.RestaurantModel

internal object AvailableRestaurantFilter : (RestaurantModel?) -> Boolean {
    override fun invoke(restaurant: RestaurantModel?): Boolean {
        return restaurant?.restaurantEntity?.isAvailableOnAddress ?: false
    }
}
