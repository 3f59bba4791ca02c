/*
 * Contract that takes a single shopping-list item and returns an item list or a ShoppingListState
 * failure.
 */
package app.factories3

import app.groceries.model.ShoppingListDetailsItemsModel
import app.groceries.model.ShoppingListState
import app.result2.Result2

interface CatalogItemsLoader {
    fun loadCatalogItems(param: ShoppingListDetailsItemsModel): Result2<List<ShoppingListDetailsItemsModel>, ShoppingListState>
}
