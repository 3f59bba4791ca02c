/*
 * Declares the mapping from a restaurant model, its load state and an optional delivery selection
 * to one non-null LanviTo list row.
 */
package app.menu.sections

import app.merchant.cart.DeliveryResult
import br.com.miretec.database.model.RestaurantModel
import merchant.items.ListItem

internal interface LanviToRestaurantMapping {
    fun map(
        restaurantModel: RestaurantModel,
        isResourceLoaded: Boolean,
        deliveryMethodSelected: DeliveryResult?
    ): ListItem
}
