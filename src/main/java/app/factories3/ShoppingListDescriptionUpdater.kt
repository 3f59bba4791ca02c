/*
 * Updates a shopping list's description through the repository's updateShoppingList, which takes
 * the list id first, the reverse of this method's argument order.
 */
package app.factories3

import app.groceries.model.ShoppingListState
import app.result2.Result2
import shoppinglist.ShoppingListRepository

class ShoppingListDescriptionUpdater(
    private val groceriesRepository: ShoppingListRepository
) {
    suspend fun updateDescription(description: String, shoppingListId: String): Result2<Boolean, ShoppingListState> {
        return groceriesRepository.updateShoppingList(shoppingListId, description)
    }
}
