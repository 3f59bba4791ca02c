package app.order.state

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.TrackDetail
import br.com.miretec.order.details.data.repository.OrderRepository
import app.result2.Result2

/**
 * Data for Orders in waiting state.
 *
 * Encapsulates [OrderDetail], [OrderEvent] list, and [TrackDetail] [Result2] for Orders in waiting
 * state.
 *
 * @property orderDetail The order detail.
 * @property events List of order events (may be empty).
 * @property trackDetailResult Result of the last track detail fetch (may be null).
 */
data class WaitingData(
    val orderDetail: OrderDetail,
    val events: List<OrderEvent>,
    val trackDetailResult: Result2<TrackDetail, OrderRepository.Error>?,
)
