/*
 * Implements GroceryItemsSnapshot by returning the shopping-list repository's getCachedItems
 * result directly; the call is synchronous, not suspending.
 */
package app.factories3

import app.groceries.model.ShoppingListDetailsItemsModel
import shoppinglist.ShoppingListRepository

class DefaultCartItemsProvider(
    private val groceriesRepository: ShoppingListRepository
) : GroceryItemsSnapshot {
    override fun invoke(): List<ShoppingListDetailsItemsModel> {
        return groceriesRepository.getCachedItems()
    }
}
