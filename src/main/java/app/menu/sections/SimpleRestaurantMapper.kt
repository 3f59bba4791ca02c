package app.menu.sections

import br.com.miretec.database.model.RestaurantModel
import merchant.items.ListItem

/**
 * Interface for mapping [RestaurantModel] to a [ListItem].
 */
interface SimpleRestaurantMapper {
    /**
     * A null result means the restaurant has no card for this field.
     */
    fun createRestaurantCard(restaurantModel: RestaurantModel): ListItem?
}
