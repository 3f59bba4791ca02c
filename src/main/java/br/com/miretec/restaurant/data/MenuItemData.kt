/*
 * Groups one menu item with its restaurant and an optional offer, which may be null.
 */
package br.com.miretec.restaurant.data

import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.OfferModel
import br.com.miretec.database.model.RestaurantModel

data class MenuItemData(
    val restaurant: RestaurantModel,
    val menuItem: MenuItemModel,
    val offerModel: OfferModel?
)
