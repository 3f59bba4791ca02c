/*
 * Declares conversion of an aisle item UI model into a cart item and optional scale prices.
 */
package category.mapping

import app.cart.ItemsModel
import app.cart.OfflineItemsModel
import app.groceries.aisle2.GroceriesAisleItemUiModel

interface UiStateMapper {

    fun mapToUiState(from: GroceriesAisleItemUiModel): Pair<ItemsModel.ItemModel, OfflineItemsModel.ScalePricesModel?>
}
