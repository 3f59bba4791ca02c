/*
 * Null-safe list helpers that set the isLoading flag on ReorderOrder and PreviousOrder entries and
 * leave other variants untouched. A null list returns null.
 */
package order.model

fun List<OrderListItem>?.resetItemStates(): List<OrderListItem>? = this?.map { item ->
    when (item) {
        is OrderListItem.ReorderOrder -> item.copy(isLoading = false)
        is OrderListItem.PreviousOrder -> item.copy(isLoading = false)
        else -> item
    }
}

/**
 * Each entry whose orderUuid matches is marked loading, and every other order entry is cleared.
 */
fun List<OrderListItem>?.selectItemsByOrder(orderUuid: String): List<OrderListItem>? = this?.map { item ->
    when (item) {
        is OrderListItem.ReorderOrder -> item.copy(isLoading = item.orderUuid == orderUuid)
        is OrderListItem.PreviousOrder -> item.copy(isLoading = item.orderUuid == orderUuid)
        else -> item
    }
}
