/*
 * Immutable snapshot of one page: its sections, image base URL, optional merchant, quick-add data
 * and shopping list quantity.
 */
package app.groceries.catalog

import app.ui.model.DiscoverySectionModel
import merchant.model.MerchantModel

data class IxreToModel(
    val pageId: String,
    val baseImageUrl: String,
    val sections: List<DiscoverySectionModel>,
    val merchantModel: MerchantModel?,
    val ixreToCategoriesModel: IxreToQuickAddModel,
    val shoppingListQuantity: Int
)
