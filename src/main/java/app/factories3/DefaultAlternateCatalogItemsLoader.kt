/*
 * Fulfils AlternateCatalogItemsLoader by passing the given item unchanged to the shopping-list
 * repository's addItemToList and returning that call's result as it is.
 */
package app.factories3

import app.groceries.model.ShoppingListDetailsItemsModel
import app.groceries.model.ShoppingListState
import app.result2.Result2
import shoppinglist.ShoppingListRepository

class DefaultAlternateCatalogItemsLoader(
    private val groceriesRepository: ShoppingListRepository
) : AlternateCatalogItemsLoader {
    override fun loadCatalogItems(param: ShoppingListDetailsItemsModel): Result2<List<ShoppingListDetailsItemsModel>, ShoppingListState> {
        return groceriesRepository.addItemToList(param)
    }
}
