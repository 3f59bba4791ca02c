/*
 * Builds the title for an order's waiting screen, or null when no title applies. `getTitle` checks
 * its conditions in a fixed order: express orders first, then a confirmed trackable delivery, then
 * a remote-config flag that shows an updated time range. Express titles come from
 * `expressDelayMessage`. That method combines the delay check with dispatch and arrival events to
 * choose between an arrival time, a "took N minutes" text or nothing.
 */
package app.delivery.status

import app.date.formatTime
import app.date.minutesBetween
import app.delivery.resources.StringResourceIds
import app.ui.StringResolver
import app.waiting.remoteconfig.WaitingMessagesSource
import br.com.miretec.order.delivery.commons.domain.mapper.IsExpressOrderDelayedUseCase
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderDetailMode
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.findEvent
import br.com.miretec.order.delivery.commons.domain.model.getChangePreparationTimeEvent
import br.com.miretec.order.delivery.commons.domain.model.hasArrivedEvent
import br.com.miretec.order.delivery.commons.domain.model.hasBeenDispatched
import br.com.miretec.order.delivery.commons.domain.model.isExpress
import orderdelivery.OrderStatusTitleProvider

internal class ExpressWaitingAlertFormatter(
    private val stringResourceProvider: StringResolver,
    private val waitingAlertBannerRemoteConfigService: WaitingMessagesSource,
    private val isExpressOrderDelayed: IsExpressOrderDelayedUseCase
) : OrderStatusTitleProvider {

    override fun getTitle(orderDetail: OrderDetail, events: List<OrderEvent>) = when {
        orderDetail.deliveryMethod.isExpress() -> expressDelayMessage(orderDetail, events)
        // Reached only for non-express orders; a confirmed trackable delivery gets a fixed title
        // even when the preparation-time flag is on.
        isDeliveryConfirmed(orderDetail, events) -> stringResourceProvider.getString(StringResourceIds.confirmedDeliveryTitle)
        waitingAlertBannerRemoteConfigService.isChangePreparationTimeEnabled() -> {
            val expectedDeliveryTimeRange = orderDetail.getFormattedExpectedDeliveryTimeRange()
            // With the flag on, the range is shown only when an updated time exists, either on the
            // delivery or as a change-preparation event; otherwise the title is null.
            if (orderDetail.delivery.getUpdatedDeliveryTimeFromDelivery() != null ||
                events.getChangePreparationTimeEvent() != null
            ) {
                stringResourceProvider.formatString(
                    StringResourceIds.updatedDeliveryTimeRange,
                    expectedDeliveryTimeRange
                )
            } else {
                null
            }
        }
        else -> null
    }

    private fun expressDelayMessage(orderDetail: OrderDetail, events: List<OrderEvent>): String? {
        val expectedFinalTime = orderDetail.delivery.expectedFinalTime
        return if (isExpressOrderDelayed(orderDetail)) {
            // Being on its way means either a `GOING_TO_DESTINATION` event or a dispatch in the
            // event list.
            val isOnItsWay = events.any { it.orderStatus == OrderStatus.GOING_TO_DESTINATION } ||
                events.hasBeenDispatched
            val hasNotArrived = !events.hasArrivedEvent
            // A delayed express order gets a title only between dispatch and arrival; before
            // dispatch or after arrival it has none.
            if (isOnItsWay && hasNotArrived) {
                stringResourceProvider.formatString(
                    StringResourceIds.expressArrivalTime,
                    expectedFinalTime.formatTime().orEmpty()
                )
            } else {
                null
            }
        } else if (events.hasArrivedEvent) {
            val confirm = events.findEvent(OrderStatus.CONFIRMED)
            // Shows how many minutes passed from confirmation, or from creation when no
            // `CONFIRMED` event exists, until arrival; without an arrival time the title is null.
            orderDetail.arrivedAt?.let { arrivedAt ->
                stringResourceProvider.formatString(
                    StringResourceIds.expressArrivedAfterMinutes,
                    arrivedAt.minutesBetween(confirm?.date ?: orderDetail.createdDate)
                )
            }
        } else {
            // A non-delayed express order that has not arrived shows its expected arrival time; a
            // null formatted time becomes an empty string.
            stringResourceProvider.formatString(
                StringResourceIds.expressArrivalTime,
                expectedFinalTime.formatTime().orEmpty()
            )
        }
    }

    private fun isDeliveryConfirmed(orderDetail: OrderDetail, events: List<OrderEvent>): Boolean {
        // All three conditions must hold: a `CONFIRMED` event, tracking from the detail flag or an
        // `ENABLE_TRACKING` event, and `DELIVERY` mode.
        val confirmedEvent = events.any { it.orderStatus == OrderStatus.CONFIRMED }

        val isTrackable = orderDetail.details.isTrackable ||
            events.any { it.orderStatus == OrderStatus.ENABLE_TRACKING }

        val mode = orderDetail.details.mode == OrderDetailMode.DELIVERY

        return if (confirmedEvent && isTrackable && mode) {
            true
        } else {
            false
        }
    }
}
