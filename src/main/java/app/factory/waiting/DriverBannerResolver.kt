/*
 * Decides whether the remotely configured marketplace hint is shown for an order. It is returned
 * only for untracked delivery orders whose events are not in the waiting final-state flow;
 * otherwise the result is PermissionState.Disabled.
 */
package app.factory.waiting

import app.order.state.PermissionState
import app.waiting.remoteconfig.WaitingMessagesSource
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.isWaitingFinalStateFlow

class DriverBannerResolver(
    private val waitingAlertBannerRemoteConfigService: WaitingMessagesSource
) : DeliveryStateSource<PermissionState> {

    override fun evaluate(order: OrderDetail, events: List<OrderEvent>): PermissionState {
        val model = waitingAlertBannerRemoteConfigService.getMarketplaceHintMessage()

        // A Disabled config returns at once, before any order or event checks run.
        if (model is PermissionState.Disabled) return model

        val isTrackable = order.details.isTrackable || events.any {
            it.orderStatus == OrderStatus.ENABLE_TRACKING
        }

        val hasNotArrived = events.isWaitingFinalStateFlow()
        val isDelivery = order.isDelivery()

        // Example: a delivery order with the tracking flag false, no ENABLE_TRACKING event and the
        // final-state flow false gets the configured model. Any tracking signal gives Disabled.
        return if (!isTrackable && !hasNotArrived && isDelivery) model else PermissionState.Disabled
    }
}
