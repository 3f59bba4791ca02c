/*
 * Answers GroceriesEnabledCheck with the shopping-list repository's isSyncPending result, returned
 * unchanged as the Boolean.
 */
package app.factories3

import shoppinglist.ShoppingListRepository

class DefaultGroceriesEnabledCheck(
    private val repository: ShoppingListRepository
) : GroceriesEnabledCheck {
    override suspend fun invoke(): Boolean {
        return repository.isSyncPending()
    }
}
