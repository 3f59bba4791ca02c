/*
 * Suspending contract that takes a merchant UUID and a shopping list and returns a String or a
 * ShoppingListState failure.
 */
package app.factories3

import app.groceries.model.ShoppingListModel
import app.groceries.model.ShoppingListState
import app.result2.Result2

interface ShoppingListMerchantSource {
    suspend fun fetchMerchant(merchantUuid: String, shoppingListModel: ShoppingListModel): Result2<String, ShoppingListState>
}
