/*
 * Contract that submits a list of shopping-list items and returns an item list or a
 * ShoppingListState failure.
 */
package app.factories3

import app.groceries.model.ShoppingListDetailsItemsModel
import app.groceries.model.ShoppingListState
import app.result2.Result2

interface CartItemsSync {
    fun syncCartItems(items: List<ShoppingListDetailsItemsModel>): Result2<List<ShoppingListDetailsItemsModel>, ShoppingListState>
}
