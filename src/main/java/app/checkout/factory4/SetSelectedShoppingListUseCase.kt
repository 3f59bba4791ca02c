/*
 * Contract for setting the selected shopping list's name through a checkout update handler.
 */
package app.checkout.factory4

import app.checkout.usecase2.UpdateCheckoutHandler

interface SetSelectedShoppingListUseCase {

    suspend fun setSelectedShoppingList(
        updateCheckoutHandler: UpdateCheckoutHandler,
        shoppingListName: String
    )
}
