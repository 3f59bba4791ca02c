/*
 * Shopping-list entry: quantity plus nullable EAN and item UUID, both defaulted.
 */
package app.groceries.model

data class ShoppingListItemModel(
    val eanCode: String? = "",
    val itemUuid: String? = "",
    val quantity: Int
)
