/*
 * Attaches the handshake code and its source from the event to the order. Unlike the sibling
 * mappers, it returns a data-class copy and leaves currentOrder itself unmodified.
 */
package br.com.miretec.order.delivery.commons.domain.mapper

import br.com.miretec.order.delivery.commons.domain.model.HandshakeEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderHandshake

class HandshakeEventToOrderDetail : HandshakeEventToOrderDetailMapper {

    override fun mapFrom(handshakeEvent: HandshakeEvent, currentOrder: OrderDetail): OrderDetail {
        return currentOrder.copy(
            handshake = OrderHandshake(
                code = handshakeEvent.handshakeCode,
                source = handshakeEvent.sourceOfCode
            )
        )
    }
}
