/*
 * Selects a short hint text for the order waiting screen and always returns a resolved string.
 * `getHint` computes a few flags from the order and its events. It then picks one resource id
 * through a single priority chain, from box placement down to a generic waiting hint, and resolves
 * it once at the end.
 */
package app.delivery.status

import app.delivery.resources.StringResourceIds
import app.ui.StringResolver
import app.waiting.remoteconfig.WaitingMessagesSource
import br.com.miretec.order.delivery.commons.domain.mapper.IsExpressOrderDelayedUseCase
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderDetailMode
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.getChangePreparationTimeEvent
import br.com.miretec.order.delivery.commons.domain.model.hasArrivedEvent
import br.com.miretec.order.delivery.commons.domain.model.hasBeenDispatched
import br.com.miretec.order.delivery.commons.domain.model.isExpress
import orderdelivery.OrderStatusHintProvider

internal class WaitingAlertMessageProvider(
    private val stringResourceProvider: StringResolver,
    private val waitingAlertBannerRemoteConfigService: WaitingMessagesSource,
    private val isExpressOrderDelayed: IsExpressOrderDelayedUseCase
) : OrderStatusHintProvider {
    override fun getHint(orderDetail: OrderDetail, events: List<OrderEvent>): String {
        val isPlacedAtBoxStatus = orderDetail.lastStatus == OrderStatus.PLACED_AT_BOX
        val hasArrived = orderDetail.lastStatus == OrderStatus.ARRIVED
        val isTakeout = orderDetail.details.mode == OrderDetailMode.TAKEOUT
        // A preparation-time change is detected from either the event list or the delivery's
        // updated time.
        val isChangePreparationTime =
            events.getChangePreparationTimeEvent() != null ||
            orderDetail.delivery.getUpdatedDeliveryTimeFromDelivery() != null
        val changePreparationAlertEnabled =
            (isChangePreparationTime) &&
                    waitingAlertBannerRemoteConfigService.isChangePreparationTimeEnabled()

        val resourceInt = when {
            // The order of these branches sets priority: box placement beats takeout, takeout
            // beats a preparation-time change, and that change beats every express hint.
            isPlacedAtBoxStatus -> StringResourceIds.placedAtBoxHint
            isTakeout -> StringResourceIds.takeoutHint
            changePreparationAlertEnabled -> StringResourceIds.preparationTimeChangedHint
            // Express orders never reach the generic arrived hint below, even with an `ARRIVED`
            // status; an arrival event picks the express arrived hint instead.
            orderDetail.deliveryMethod.isExpress() -> {
                val isOnItsWay =
                    events.any { it.orderStatus == OrderStatus.GOING_TO_DESTINATION } ||
                            events.hasBeenDispatched
                when {
                    events.hasArrivedEvent -> StringResourceIds.expressArrivedHint
                    // A delayed express order not yet on its way gets the generic waiting hint,
                    // not the express one.
                    isExpressOrderDelayed(orderDetail) ->
                        if (isOnItsWay) StringResourceIds.expressOnItsWayHint else StringResourceIds.waitingHint

                    isOnItsWay -> StringResourceIds.expressOnItsWayHint
                    else -> StringResourceIds.expressWaitingHint
                }
            }
            hasArrived -> StringResourceIds.arrivedHint
            else -> StringResourceIds.waitingHint
        }

        return stringResourceProvider.getString(resourceInt)
    }
}
