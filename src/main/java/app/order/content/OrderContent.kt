/*
 * Groups an order's detail, its events and an optional tracking result. Only currentOrder can be
 * reassigned, and trackDetail defaults to null.
 */
package app.order.content

import app.result2.Result2
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.TrackDetail
import br.com.miretec.order.details.data.repository.OrderRepository

data class OrderContent(
    var currentOrder: OrderDetail,
    val events: List<OrderEvent>,
    val trackDetail: Result2<TrackDetail, OrderRepository.Error>? = null
)
