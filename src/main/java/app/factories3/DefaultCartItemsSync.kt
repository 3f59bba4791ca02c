/*
 * Fulfils CartItemsSync by handing the whole item list to the shopping-list repository's addItems
 * in one call and returning its item list or ShoppingListState failure unchanged.
 */
package app.factories3

import app.groceries.model.ShoppingListDetailsItemsModel
import app.groceries.model.ShoppingListState
import app.result2.Result2
import shoppinglist.ShoppingListRepository

class DefaultCartItemsSync(
    private val groceriesRepository: ShoppingListRepository
) : CartItemsSync {
    override fun syncCartItems(items: List<ShoppingListDetailsItemsModel>): Result2<List<ShoppingListDetailsItemsModel>, ShoppingListState> {
        return groceriesRepository.addItems(items)
    }
}
