package alrenix

/**
 * One item of a shopping list as the list details screen shows and edits it; built from and
 * written back to ShoppingListDetailsItemsModel.
 */
data class ShoppingItem(
    val ean: String,
    val quantity: Int,
    val itemUuid: String?,
    val description: String,
    val detail: String,
    val unitPrice: String,
    val logoUrl: String,
    val isAvailable: Boolean
)
