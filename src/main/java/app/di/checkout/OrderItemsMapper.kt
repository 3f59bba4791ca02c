/*
 * Summarises an order's bag items for list cards: the first item, optionally the second, and how
 * many remaining items go unnamed.
 */
package app.di.checkout

import app.core.mapping.Mapper
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import order.model.OrderItemsUiModel

class OrderItemsMapper : Mapper<OrderItemsMapper.Input, OrderItemsUiModel> {

    override fun mapFrom(from: Input): OrderItemsUiModel {
        val order = from.order
        val orderItems = order.bag.items
        val firstItem = orderItems.firstOrNull()
        val secondItem = if (from.showTwoItems) orderItems.getOrNull(1) else null

        val firstItemName = firstItem?.name.orEmpty()
        // An empty bag yields an empty name with a count of 1.
        val firstItemQuantity = firstItem?.quantity ?: 1

        val secondItemName = secondItem?.name
        val secondItemQuantity = secondItem?.quantity

        // Five items give 3 hidden with showTwoItems and 4 without; coerceAtLeast keeps the count
        // at 0 when the bag holds fewer items than are named.
        val countOfOtherItems = if (from.showTwoItems) {
            (orderItems.size - 2).coerceAtLeast(0)
        } else {
            (orderItems.size - 1).coerceAtLeast(0)
        }

        return OrderItemsUiModel(
            firstItemName = firstItemName,
            firstItemCount = firstItemQuantity.toString(),
            secondItemName = secondItemName,
            secondItemCount = secondItemQuantity?.toString(),
            hiddenItemCount = countOfOtherItems
        )
    }

    data class Input(val order: OrderDetail, val showTwoItems: Boolean)
}
