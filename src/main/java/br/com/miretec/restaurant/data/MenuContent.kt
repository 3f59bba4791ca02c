/*
 * Bundles a restaurant with its menu categories, offers, previous orders and a scheduling flag.
 * Only the restaurant is required; the lists default to empty and offers to null.
 */
package br.com.miretec.restaurant.data

import br.com.miretec.database.model.MenuCategoryModel
import br.com.miretec.database.model.OfferModel
import br.com.miretec.database.model.RestaurantModel

data class MenuContent(
    val restaurantModel: RestaurantModel,
    val menu: List<MenuCategoryModel> = emptyList(),
    val offers: List<OfferModel>? = null,
    val previousOrders: List<PreviousOrder> = emptyList(),
    val hasSchedulingDate: Boolean = false
)
