/*
 * Saves a shopping list description by delegating to the repository's renameShoppingList, passing
 * merchant UUID, list id and description by name and returning its Result2 unchanged.
 */
package app.factories3

import app.groceries.model.ShoppingListCheckout
import app.groceries.model.ShoppingListState
import app.result2.Result2
import shoppinglist.ShoppingListRepository

class RepositoryShoppingListDescriptionSaver(
    private val groceriesRepository: ShoppingListRepository
) : ShoppingListDescriptionSaver {
    override suspend fun saveDescription(
        merchantUuid: String,
        shoppingListId: String,
        description: String
    ): Result2<ShoppingListCheckout, ShoppingListState> {
        return groceriesRepository.renameShoppingList(
            merchantUuid = merchantUuid,
            shoppingListId = shoppingListId,
            description = description
        )
    }
}
