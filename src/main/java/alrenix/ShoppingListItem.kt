package alrenix

/**
 * One entry of a shopping list as the list screens count and price it: the item's EAN and how many
 * units are wanted.
 */
data class ShoppingListItem(
    val eanCode: String,
    val quantity: Int
)
