/*
 * Holds an order detail, which can be reassigned, together with its fixed list of order events.
 */
package app.order.share

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent

data class CaltaNorModel(
    var order: OrderDetail,
    val events: List<OrderEvent>
)
