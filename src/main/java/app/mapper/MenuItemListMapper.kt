/*
 * Declares a bulk mapper from menu items to cart item models.
 */
package app.mapper

import app.cart.ItemsModel
import br.com.miretec.database.model.MenuItemModel

interface MenuItemListMapper {
    /**
     * The given observation and category values are meant for every item in the list.
     */
    fun mapItems(
        menuItemModelList: List<MenuItemModel>,
        observation: String?,
        categoryCode: String?,
        categoryName: String?
    ): List<ItemsModel.ItemModel>
}
