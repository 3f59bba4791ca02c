/*
 * Maps an order detail to the compact ReorderOrder card with the merchant's identity, its first
 * benefit and an item summary that names up to two items.
 */
package app.di.checkout

import app.core.mapping.Mapper
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import order.model.OrderListItem.ReorderOrder

class OrderCardMapper(
    private val orderItemsMapper: OrderItemsMapper
) : Mapper<OrderDetail, ReorderOrder> {
    override fun mapFrom(from: OrderDetail): ReorderOrder {
        // showTwoItems is true here, unlike the other list mappers, so the second item is named
        // and the hidden count excludes it.
        val orderItems = orderItemsMapper.mapFrom(OrderItemsMapper.Input(from, showTwoItems = true))

        return ReorderOrder(
            orderUuid = from.id,
            merchantIcon = from.merchant.logo,
            merchantName = from.merchant.name,
            merchantType = from.merchant.type,
            benefit = from.merchant.benefits?.firstOrNull(),
            orderItems = orderItems
        )
    }
}
