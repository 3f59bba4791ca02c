/*
 * Declares a mapping from a restaurant model and its load state to a minimum-price row, which may
 * be null.
 */
package app.menu.sections

import br.com.miretec.database.model.RestaurantModel
import merchant.items.ListItem

internal interface MinimumPriceItemMapping {
    fun map(restaurantModel: RestaurantModel, isResourceLoaded: Boolean): ListItem?
}
