/*
 * Shopping list details: identifier, display name and its item rows.
 */
package app.groceries.model

data class ShoppingListDetailsModel(
    val id: String,
    val listName: String,
    val items: List<ShoppingListDetailsItemsModel>
)
