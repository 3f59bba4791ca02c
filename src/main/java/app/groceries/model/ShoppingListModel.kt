/*
 * Saved shopping list: identifier, description and the entries it holds.
 */
package app.groceries.model

data class ShoppingListModel(
    val id: String,
    val description: String,
    val itemsList: List<ShoppingListItemModel>
)
