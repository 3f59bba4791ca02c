package order

/**
 * @param limitReached Flag indicating if the limit is reached or not.
 * @param upperLimitPerOrder Limit per order of the item
 */
data class OrderItemLimitModel(
    val limitReached: Boolean = false,
    val upperLimitPerOrder: Int = 0
)
