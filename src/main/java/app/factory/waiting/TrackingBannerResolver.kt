/*
 * Decides whether the remotely configured full-service hint is shown. It passes through only for
 * trackable orders that are not yet dispatched and whose events are not in the waiting final-state
 * flow; otherwise the result is AddressState2.Disabled.
 */
package app.factory.waiting

import app.order.state.AddressState2
import app.waiting.remoteconfig.WaitingMessagesSource
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.hasBeenDispatched
import br.com.miretec.order.delivery.commons.domain.model.isWaitingFinalStateFlow

class TrackingBannerResolver(
    private val waitingAlertBannerRemoteConfigService: WaitingMessagesSource
) : DeliveryStateSource<AddressState2> {

    override fun evaluate(order: OrderDetail, events: List<OrderEvent>): AddressState2 {
        val model = waitingAlertBannerRemoteConfigService.getFullserviceHintMessage()

        // A Disabled config returns before any tracking or dispatch checks run.
        if (model is AddressState2.Disabled) return model

        val isTrackable = order.details.isTrackable || events.any {
            it.orderStatus == OrderStatus.ENABLE_TRACKING
        }

        val hasBeenDispatched = events.hasBeenDispatched
        val hasNotArrived = events.isWaitingFinalStateFlow()

        // Any one failing condition disables the hint. Example: a trackable order whose events
        // count as dispatched gets Disabled; the same order before dispatch, outside the
        // final-state flow, gets the model.
        return if (!isTrackable || hasBeenDispatched || hasNotArrived) {
            AddressState2.Disabled
        } else model
    }
}
