/*
 * Implements ClearSession by suspending on the shopping-list repository's refresh call.
 */
package app.factories3

import shoppinglist.ShoppingListRepository

class DefaultClearSession(
    private val repository: ShoppingListRepository
) : ClearSession {
    override suspend fun invoke() {
        repository.refresh()
    }
}
