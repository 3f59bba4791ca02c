/*
 * Builds a HandshakeViewUiModel from a handshake event, the order's events, the contactless flag,
 * the layout variant and the delivery flag; DefaultHandshakeViewStateFactory implements it.
 */
package handshake.ui

import br.com.miretec.order.delivery.commons.domain.model.HandshakeEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import handshake.ui2.HandshakeViewUiModel
import order.handshake.HandshakeLayout.HandshakeLayoutVariant

interface HandshakeViewStateFactory {

    fun create(
        handshakeEvent: HandshakeEvent,
        orderEvents: List<OrderEvent>,
        isContactlessHandshakeEnabled: Boolean,
        handshakeStep: HandshakeLayoutVariant,
        isDelivery: Boolean
    ): HandshakeViewUiModel
}
