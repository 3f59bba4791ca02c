/*
 * Fulfils CatalogItemsLoader by passing the given item to the shopping-list repository's
 * removeItem and returning that call's item list or ShoppingListState failure unchanged.
 */
package app.factories3

import app.groceries.model.ShoppingListDetailsItemsModel
import app.groceries.model.ShoppingListState
import app.result2.Result2
import shoppinglist.ShoppingListRepository

class DefaultCatalogItemsLoader(
    private val groceriesRepository: ShoppingListRepository
) : CatalogItemsLoader {
    override fun loadCatalogItems(param: ShoppingListDetailsItemsModel): Result2<List<ShoppingListDetailsItemsModel>, ShoppingListState> {
        return groceriesRepository.removeItem(param)
    }
}
