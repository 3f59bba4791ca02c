/*
 * Shows the handshake section whenever the order's events contain a handshake event, unless those
 * events are in the waiting-final-state flow. The order's status itself is never consulted.
 */
package nortefen.strategy

import app.order.share.CaltaNorModel
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.getHandshakeEvent
import br.com.miretec.order.delivery.commons.domain.model.isWaitingFinalStateFlow
import tracking5.TrackingSection

class HandshakeShareStrategy : ShareViewStrategy {

    override val viewType = TrackingSection.HANDSHAKE_VIEW

    /**
     * A null handshake event hides the section whatever else the events contain.
     */
    private fun isHandshakeActive(events: List<OrderEvent>): Boolean =
			 getHandshakeEvent(events) != null && !isWaitingFinalStateFlow(events)

    override fun resolveView(caltaNorModel: CaltaNorModel): TrackingSection? {
        return if (!isHandshakeActive(caltaNorModel.events)) {
            null
        } else {
            viewType
        }
    }
}
