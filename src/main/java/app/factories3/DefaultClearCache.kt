/*
 * Implements ClearCache by suspending on the shopping-list repository's clearItems call.
 */
package app.factories3

import shoppinglist.ShoppingListRepository

class DefaultClearCache(
    private val repository: ShoppingListRepository
) : ClearCache {
    override suspend fun invoke() {
        repository.clearItems()
    }
}
