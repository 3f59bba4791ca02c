/*
 * Contract, shaped like the saver, for updating a shopping list's description and returning a
 * checkout-and-state Result2.
 */
package app.factories3

import app.groceries.model.ShoppingListCheckout
import app.groceries.model.ShoppingListState
import app.result2.Result2

interface ShoppingListDescriptionUpdater2 {
    suspend fun updateDescription(
        merchantUuid: String,
        shoppingListId: String,
        description: String
    ): Result2<ShoppingListCheckout, ShoppingListState>
}
