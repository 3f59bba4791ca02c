/*
 * Contract for storing a shopping list's description, returning a Result2 typed by
 * ShoppingListCheckout and ShoppingListState.
 */
package app.factories3

import app.groceries.model.ShoppingListCheckout
import app.groceries.model.ShoppingListState
import app.result2.Result2

interface ShoppingListDescriptionSaver {
    suspend fun saveDescription(
        merchantUuid: String,
        shoppingListId: String,
        description: String
    ): Result2<ShoppingListCheckout, ShoppingListState>
}
