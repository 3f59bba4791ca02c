/*
 * Contract for turning a restaurant model and display flags into the merchant header list item.
 */
package app.menu.sections

import app.merchant.cart.SelectionRule
import br.com.miretec.database.model.RestaurantModel
import merchant.items.ListItem

interface RestaurantViewMapper {
    fun createRestaurantView(
        restaurantModel: RestaurantModel,
        natureFriendly: SelectionRule?,
        hasLoadedContent: Boolean,
        isLanviTo: Boolean
    ): ListItem
}
