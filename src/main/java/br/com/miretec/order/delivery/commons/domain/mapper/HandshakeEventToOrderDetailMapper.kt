/*
 * Contract for building an order carrying a HandshakeEvent's code and source.
 */
package br.com.miretec.order.delivery.commons.domain.mapper

import br.com.miretec.order.delivery.commons.domain.model.HandshakeEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

interface HandshakeEventToOrderDetailMapper {
    fun mapFrom(handshakeEvent: HandshakeEvent, currentOrder: OrderDetail): OrderDetail
}
