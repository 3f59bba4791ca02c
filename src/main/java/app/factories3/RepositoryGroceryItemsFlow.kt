/*
 * Exposes the repository's observed items as a GroceryItemsFlow, passing the repository's Flow
 * straight through with no mapping or caching.
 */
package app.factories3

import app.groceries.model.ShoppingListDetailsItemsModel
import kotlinx.coroutines.flow.Flow
import shoppinglist.ShoppingListRepository

class RepositoryGroceryItemsFlow(
    private val groceriesRepository: ShoppingListRepository
) : GroceryItemsFlow {
    override fun invoke(): Flow<List<ShoppingListDetailsItemsModel>> {
        return groceriesRepository.observeItems()
    }
}
