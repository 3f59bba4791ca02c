/*
 * Maps a restaurant model to the minimum-price header row, copying minimum price, market status
 * and the per-order item limit together with the load state.
 */
package app.menu.sections

import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.RestaurantModel
import merchant.items.ListItem
import merchant.items.MerchantMinimumPriceItem

internal class MinimumPriceItemMapper : MinimumPriceItemMapping {
    override fun map(restaurantModel: RestaurantModel, isResourceLoaded: Boolean): ListItem {
        val restaurant = restaurantModel.restaurantEntity
        return createItem(restaurant, isResourceLoaded)
    }

    private fun createItem(restaurant: RestaurantEntity, isResourceLoaded: Boolean) = MerchantMinimumPriceItem(
        minimumPrice = restaurant.minimumPrice,
        isMarket = restaurant.isMarket(),
        maxItemsPerOrder = restaurant.maxItemsPerOrder,
        isNewHeader = true,
        hasLoadedContent = isResourceLoaded
    )
}
