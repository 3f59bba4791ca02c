/*
 * Builds the evaluation entry for an order. Item names are joined with joinToString's default ", "
 * separator. Day and month are formatted in the order's own time zone, or left empty when
 * formatting yields null. With no review, rating is 0.0 and comment is empty.
 */
package app.order2

import app.core.mapping.Mapper
import app.date.formatDayOfMonth
import app.date.formatMonthShort
import br.com.miretec.order.delivery.commons.domain.model.EvaluateOrder
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderItem
import br.com.miretec.order.delivery.commons.domain.model.isEvaluated

class OrderDetailToEvaluateOrderMapper : Mapper<OrderDetail, EvaluateOrder> {
    override fun mapFrom(from: OrderDetail): EvaluateOrder {
        return EvaluateOrder(
            orderUuid = from.id,
            restaurantName = from.merchant.name,
            orderName = from.bag.items.joinToString(
                transform = OrderItem::name
            ),
            day = formatDayOfMonth(from.createdDate, from.timeZone).orEmpty(),
            month = formatMonthShort(from.createdDate, from.timeZone).orEmpty(),
            isEvaluated = from.isEvaluated(),
            rating = from.review?.score ?: 0.0,
            comment = from.review?.comment.orEmpty(),
            date = from.createdDate
        )
    }
}
