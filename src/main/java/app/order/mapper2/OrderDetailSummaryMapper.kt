/*
 * Builds an OrderSummary from an OrderDetail, using the merchant name, the creation date and one
 * summary item per bag item.
 */
package app.order.mapper2

import app.core.mapping.Mapper
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import fields.OrderSummary
import fields.OrderSummaryItem

internal class OrderDetailSummaryMapper : Mapper<OrderDetail, OrderSummary> {

    override fun mapFrom(from: OrderDetail): OrderSummary =
        with(from) {
            // Items keep bag order, and an empty bag gives an empty list. Each price is taken from
            // totalPriceWithDiscount.
            OrderSummary(
                merchantName = merchant.name,
                dateCreated = createdDate,
                items = bag.items.map { orderItem ->
                    OrderSummaryItem(
                        quantity = orderItem.quantity,
                        name = orderItem.name,
                        price = orderItem.totalPriceWithDiscount
                    )
                }
            )
        }
}
