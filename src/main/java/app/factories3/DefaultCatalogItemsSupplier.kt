/*
 * Fulfils CatalogItemsSupplier by suspending on the shopping-list repository's loadItems and
 * returning its item list or ShoppingListState failure unchanged.
 */
package app.factories3

import app.groceries.model.ShoppingListDetailsItemsModel
import app.groceries.model.ShoppingListState
import app.result2.Result2
import shoppinglist.ShoppingListRepository

class DefaultCatalogItemsSupplier(
    private val groceriesRepository: ShoppingListRepository
) : CatalogItemsSupplier {
    override suspend fun invoke(): Result2<List<ShoppingListDetailsItemsModel>, ShoppingListState> {
        return groceriesRepository.loadItems()
    }
}
