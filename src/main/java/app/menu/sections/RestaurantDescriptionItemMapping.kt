/*
 * Declares a mapping from a restaurant model and its load state to one non-null description row.
 */
package app.menu.sections

import br.com.miretec.database.model.RestaurantModel
import merchant.items.ListItem

interface RestaurantDescriptionItemMapping {
    fun map(restaurantModel: RestaurantModel, isResourceLoaded: Boolean): ListItem
}
