/*
 * Sealed order detail results: two payload-free singletons, or a loaded state carrying the order
 * id, access point and OrderDetail.
 */
package app.order.action

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

sealed class OrderDetailEvent {
    object OrderDetailEmptyA : OrderDetailEvent()
    object OrderDetailEmptyB : OrderDetailEvent()

    class OrderDetailLoaded(val orderId: String, val accessPoint: String, val orderDetail: OrderDetail) :
        OrderDetailEvent()
}
