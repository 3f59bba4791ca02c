/*
 * Contract for a callable that returns shopping list items directly, without a Flow.
 */
package app.factories3

import app.groceries.model.ShoppingListDetailsItemsModel

interface GroceryItemsSnapshot {
    operator fun invoke(): List<ShoppingListDetailsItemsModel>
}
