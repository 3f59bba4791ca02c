/*
 * Implements ShoppingListsProvider by suspending on the shopping-list repository's
 * getShoppingLists and returning that list unchanged.
 */
package app.factories3

import app.groceries.model.ShoppingListModel
import shoppinglist.ShoppingListRepository

class DefaultShoppingListsProvider(
    private val groceriesRepository: ShoppingListRepository
) : ShoppingListsProvider {
    override suspend fun invoke(): List<ShoppingListModel> {
        return groceriesRepository.getShoppingLists()
    }
}
