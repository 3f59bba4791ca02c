/*
 * Declares how a menu item, its quantities and optional selling details become a cart item. It
 * returns a pair of the item model and an optional scale-price model.
 */
package app.mapper

import app.cart.ItemsModel
import app.cart.OfflineItemsModel
import app.merchant.ItemQuantities
import br.com.miretec.database.model.MenuItemModel

interface CartItemMapper {
    /**
     * Every argument except from and quantities has a null default.
     */
    fun mapFrom(
        from: MenuItemModel,
        observation: String? = null,
        quantities: ItemQuantities,
        selectedSellingOption: ItemsModel.ItemModel.SellingOptionsModel.UnitType? = null,
        minSellingOption: Int? = null,
        categoryName: String? = null,
        categoryCode: String? = null
    ): Pair<ItemsModel.ItemModel, OfflineItemsModel.ScalePricesModel?>
}
