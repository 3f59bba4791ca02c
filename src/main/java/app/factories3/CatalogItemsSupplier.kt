/*
 * Suspending, argument-free contract that produces a list of shopping-list items or a
 * ShoppingListState failure.
 */
package app.factories3

import app.groceries.model.ShoppingListDetailsItemsModel
import app.groceries.model.ShoppingListState
import app.result2.Result2

interface CatalogItemsSupplier {
    suspend operator fun invoke(): Result2<List<ShoppingListDetailsItemsModel>, ShoppingListState>
}
