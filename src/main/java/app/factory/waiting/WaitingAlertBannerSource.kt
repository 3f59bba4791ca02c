/*
 * Produces the full-service delay banner. It returns the remote-config message only when the order
 * is trackable (by its flag or an ENABLE_TRACKING event), the delivery is late and no driver is
 * assigned. Otherwise it returns Empty.
 */
package app.factory.waiting

import app.order.state.CompactAddressState
import app.waiting.remoteconfig.WaitingMessagesSource
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.findEvent
import br.com.miretec.order.delivery.commons.domain.model.getAssignDriver
import br.com.miretec.order.delivery.commons.domain.model.isLateDelivery

class WaitingAlertBannerSource(
    private val waitingAlertBannerRemoteConfigService: WaitingMessagesSource
) : AlertBannerSource<CompactAddressState> {

    override fun evaluate(
        order: OrderDetail,
        events: List<OrderEvent>
    ): CompactAddressState {
        val message = waitingAlertBannerRemoteConfigService.getFullserviceDelayMessage()


        // A configured Empty message ends the evaluation here, before any event lookups.
        if (message is CompactAddressState.Empty) {
            return message
        }

        val isTracking = if (!order.details.isTrackable && findEvent(
                events,
                OrderStatus.ENABLE_TRACKING
            ) == null
        ) {
            false
        } else {
            true
        }

        val isLatePickup = isLateDelivery(events)

        val isOnDelivery = getAssignDriver(events) != null

        // The first failing check gives Empty; for example, a late, trackable order that already
        // has an assigned driver still gets Empty.
        return when {
            !isTracking -> CompactAddressState.Empty
            !isLatePickup -> CompactAddressState.Empty
            isOnDelivery -> CompactAddressState.Empty

            else -> message
        }
    }
}
