/*
 * Suspending, argument-free operator contract that returns a list of shopping-list models.
 */
package app.factories3

import app.groceries.model.ShoppingListModel

interface ShoppingListsProvider {
    suspend operator fun invoke(): List<ShoppingListModel>
}
