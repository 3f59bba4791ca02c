package app.menu.sections

import br.com.miretec.database.model.RestaurantModel
import merchant.items.ListItem
import merchant.items.MerchantMaxItem

/**
 * Simple mapper for "max items per order" field into a [MerchantMaxItem] for display;
 */
class MaxItemsPerOrderMapper : SimpleRestaurantMapper {

    override fun createRestaurantCard(restaurantModel: RestaurantModel): ListItem? {
        // Zero or negative limits are treated as no limit and produce no card; for example, 5
        // gives MerchantMaxItem(quantity = 5).
        return restaurantModel.restaurantEntity.maxItemsPerOrder.takeIf { it > 0 }?.let { MerchantMaxItem(maxItemsPerOrder = it) }
    }
}
