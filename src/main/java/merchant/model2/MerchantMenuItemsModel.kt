/*
 * Groups a menu page's id, base image URL, discovery sections and item categories into one value.
 */
package merchant.model2

import app.merchantmenu2.MenuItemCategoriesModel
import app.ui.model.DiscoverySectionModel

data class MerchantMenuItemsModel(
    val pageId: String,
    val baseImageUrl: String,
    val sections: List<DiscoverySectionModel>,
    val menuItemCategories: MenuItemCategoriesModel
)
