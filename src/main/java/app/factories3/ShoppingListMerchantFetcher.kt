/*
 * Implements ShoppingListMerchantSource by passing the merchant UUID and shopping-list model to
 * the repository's shareShoppingList and returning its String result or ShoppingListState failure
 * unchanged.
 */
package app.factories3

import app.groceries.model.ShoppingListModel
import app.groceries.model.ShoppingListState
import app.result2.Result2
import shoppinglist.ShoppingListRepository

class ShoppingListMerchantFetcher(
    private val groceriesRepository: ShoppingListRepository
) : ShoppingListMerchantSource {
    override suspend fun fetchMerchant(merchantUuid: String, shoppingListModel: ShoppingListModel): Result2<String, ShoppingListState> {
        return groceriesRepository.shareShoppingList(merchantUuid, shoppingListModel)
    }
}
