/*
 * Suspending operator contract that takes a merchant UUID and item models and returns
 * InitialCheckoutValuesModel or a ShoppingListState failure. Scale prices default to an empty map,
 * and both flags default to false.
 */
package app.factories3

import app.cart.InitialCheckoutValuesModel
import app.cart.ItemsModel
import app.cart.OfflineItemsModel
import app.groceries.model.ShoppingListState
import app.result2.Result2

interface MerchantItemsFetcher {
    suspend operator fun invoke(
        merchantUuid: String,
        itemsModel: List<ItemsModel.ItemModel>,
        itemsScalePrices: Map<String, OfflineItemsModel.ScalePricesModel> = emptyMap(),
        shouldUseLocalSource: Boolean = false,
        isLanviTo: Boolean = false
    ): Result2<InitialCheckoutValuesModel, ShoppingListState>
}
