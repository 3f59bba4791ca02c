/*
 * Contract deciding from an order's event list whether its delivery is contactless.
 */
package order.handshake

import br.com.miretec.order.delivery.commons.domain.model.OrderEvent

interface ContactlessHandshakePolicy {
    fun isContactlessDelivery(events: List<OrderEvent>): Boolean
}
