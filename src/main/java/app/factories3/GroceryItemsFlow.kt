/*
 * Contract for a callable that yields a stream of shopping list item lists.
 */
package app.factories3

import app.groceries.model.ShoppingListDetailsItemsModel
import kotlinx.coroutines.flow.Flow

interface GroceryItemsFlow {
    operator fun invoke(): Flow<List<ShoppingListDetailsItemsModel>>
}
