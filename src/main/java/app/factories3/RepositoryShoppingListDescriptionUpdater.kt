/*
 * Carries out updateDescription through the repository's createShoppingList call, passing merchant
 * UUID, list id and description by name and returning the repository's Result2 unchanged.
 */
package app.factories3

import app.groceries.model.ShoppingListCheckout
import app.groceries.model.ShoppingListState
import app.result2.Result2
import shoppinglist.ShoppingListRepository

class RepositoryShoppingListDescriptionUpdater(
    private val groceriesRepository: ShoppingListRepository
) : ShoppingListDescriptionUpdater2 {
    override suspend fun updateDescription(
        merchantUuid: String,
        shoppingListId: String,
        description: String
    ): Result2<ShoppingListCheckout, ShoppingListState> {
        return groceriesRepository.createShoppingList(
            merchantUuid = merchantUuid,
            shoppingListId = shoppingListId,
            description = description
        )
    }
}
