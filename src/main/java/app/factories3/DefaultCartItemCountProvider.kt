/*
 * Supplies the cart item count by returning the shopping-list repository's getItemCount result
 * unchanged.
 */
package app.factories3

import shoppinglist.ShoppingListRepository

class DefaultCartItemCountProvider(
    private val groceriesRepository: ShoppingListRepository
) : CartItemCountProvider {
    override suspend fun invoke(): Int {
        return groceriesRepository.getItemCount()
    }
}
