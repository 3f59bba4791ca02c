/*
 * Decides contactless delivery by combining a remote config switch with two facts read from the
 * order's event list; all three must be true.
 */
package order.handshake

import app.common.orFalse
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.handshakeEvent
import br.com.miretec.order.delivery.commons.domain.model.hasBeenDispatched
import handshake.config.HandshakeConfig

class ContactlessHandshakePolicyImpl(
    private val remoteConfigService: HandshakeConfig,
) : ContactlessHandshakePolicy {
    override fun isContactlessDelivery(events: List<OrderEvent>): Boolean {
        // orFalse reduces the nullable result, null when there is no handshake event, to the plain
        // Boolean the final check needs.
        val isContactlessEvent = events.handshakeEvent?.isContactless.orFalse()
        val hasBeenDispatched = events.hasBeenDispatched
        return remoteConfigService.isContactlessEnabled && isContactlessEvent && hasBeenDispatched
    }
}
