package app.menu.sections

import br.com.miretec.database.model.RestaurantModel
import merchant.items.ListItem

/**
 * Builds a list card for one restaurant.
 */
interface SimpleRestaurantMapper {
    fun createRestaurantCard(restaurantModel: RestaurantModel): ListItem
}
