/*
 * Produces the handshake card from the order's handshake event, leaving layout and state to the
 * injected factory.
 */
package app.orders2

import app.order.share.CaltaNorModel
import br.com.miretec.order.delivery.commons.domain.model.getHandshakeEvent
import handshake.ui.HandshakeViewStateFactory
import order.handshake.HandshakeLayout
import tracking5.TrackingMarker
import tracking5.TrackingSection

class HandshakeViewMapper(
    private val handshakeViewUIMapper: HandshakeViewStateFactory,
    private val getProgressiveHandshakeStepUseCase: HandshakeLayout
) : WaitingCardMapper {

    /**
     * No handshake event means no card. Otherwise the contactless handshake is fixed off, and the
     * progressive step is fetched anew on every map call.
     */
    override fun map(from: CaltaNorModel): TrackingMarker? {
        return from.events.getHandshakeEvent()?.let {
            handshakeViewUIMapper.create(
                handshakeEvent = it,
                orderEvents = from.events,
                isContactlessHandshakeEnabled = false,
                handshakeStep = getProgressiveHandshakeStepUseCase(),
                isDelivery = from.order.isDelivery()
            )
        }
    }

    override fun getViewType() = TrackingSection.HANDSHAKE_VIEW
}
