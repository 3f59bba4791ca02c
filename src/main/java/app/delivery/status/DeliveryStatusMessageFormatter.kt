/*
 * Builds the subtitle line for an order status screen from the order detail and its event list.
 * `getSubtitle` hands off to `statusMessage`, which branches on the order's last status. Arrival
 * shows a fixed express text or the arrival time. Box placement shows the box time. Dispatch and
 * on-the-way show a driver ETA in minutes. Every other status goes to `defaultMessage`, which
 * picks the express ETA, an updated delivery time behind a remote-config flag, or the order's
 * formatted expected time. The driver ETA path also falls back to `defaultMessage`, so those two
 * methods share one final fallback chain.
 */
package app.delivery.status

import app.date.currentCalendar
import app.date.formatTime
import app.date.minutesBetween
import app.date.parseDateTime
import app.delivery.resources.DeliveryEtaResourceIds
import app.delivery.resources.StringResourceIds
import app.factory.waiting.DroneDispatchCondition
import app.ui.DateProvider
import app.ui.StringResolver
import app.waiting.remoteconfig.WaitingMessagesSource
import br.com.miretec.order.delivery.commons.domain.mapper.IsExpressOrderDelayedUseCase
import br.com.miretec.order.delivery.commons.domain.model.DeliveryMode
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.findEvent
import br.com.miretec.order.delivery.commons.domain.model.formatToDateWithDayAndTime
import br.com.miretec.order.delivery.commons.domain.model.getChangePreparationTimeEvent
import br.com.miretec.order.delivery.commons.domain.model.isExpress
import orderdelivery.OrderStatusSubtitleProvider

internal class DeliveryStatusMessageFormatter(
    private val stringResourceProvider: StringResolver,
    private val waitingAlertBannerRemoteConfigService: WaitingMessagesSource,
    private val isDroneOrder: DroneDispatchCondition,
    private val isExpressOrderDelayed: IsExpressOrderDelayedUseCase,
    private val dateProvider: DateProvider
) : OrderStatusSubtitleProvider {
    override fun getSubtitle(orderDetail: OrderDetail, events: List<OrderEvent>): String? {
        return statusMessage(orderDetail, events)
    }

    private fun statusMessage(orderDetail: OrderDetail, events: List<OrderEvent>): String? {
        // Uses the event matching the current status for its timestamp; when no such event exists,
        // the order's own update time is used instead.
        val statusEvent = events.findEvent(orderDetail.lastStatus)
        val statusEventDate = statusEvent?.date ?: orderDetail.updateAt

        return when (orderDetail.lastStatus) {
            OrderStatus.ARRIVED -> {
                if (orderDetail.deliveryMethod.isExpress()) {
                    // This `return` exits `statusMessage` directly, so express arrivals never show
                    // a time.
                    return stringResourceProvider.getString(StringResourceIds.expressArrivedSubtitle)
                } else {
                    statusEventDate.formatTime()
                }
            }
            OrderStatus.PLACED_AT_BOX -> {
                (orderDetail.delivery as? DeliveryMode.Delivery)?.let {
                    val currentTime = currentCalendar().time.formatTime()
                    // If the box time is missing, the current clock time is shown in its place.
                    it.boxPlacedAt?.formatTime() ?: currentTime
                }
            }
            OrderStatus.DISPATCHED, OrderStatus.GOING_TO_DESTINATION -> {
                val delivery = orderDetail.delivery
                // Driver ETA applies only to `Delivery` mode; other modes skip straight to the
                // default message.
                if (delivery is DeliveryMode.Delivery) {
                    driverEtaMessage(delivery, orderDetail, events)
                } else {
                    defaultMessage(orderDetail, events)
                }
            }
            else -> defaultMessage(orderDetail, events)
        }
    }

    private fun defaultMessage(orderDetail: OrderDetail, events: List<OrderEvent>): String {
        // The flag is read on every call, so a remote-config change takes effect on the next
        // subtitle request.
        val changePreparationEnabled = waitingAlertBannerRemoteConfigService.isChangePreparationTimeEnabled()
        return when {
            // Express wins over the flag: an express order never shows the updated-delivery
            // message here.
            orderDetail.deliveryMethod.isExpress() -> expressEtaMessage(orderDetail)
            changePreparationEnabled -> {
                updatedDeliveryMessage(orderDetail, events)
            }
            else -> orderDetail.getFormattedExpectedTime(stringResourceProvider)
        }
    }

    private fun driverEtaMessage(
        delivery: DeliveryMode.Delivery,
        orderDetail: OrderDetail,
        events: List<OrderEvent>
    ): String {
        // An order counts as trackable either from its detail flag or from any `ENABLE_TRACKING`
        // event in the list.
        val isTrackable = orderDetail.details.isTrackable ||
            events.any { it.orderStatus == OrderStatus.ENABLE_TRACKING }

        // Drone orders never show a driver ETA, even when a driver is set and tracking is on.
        val hasDriver = delivery.driver != null && isTrackable && !isDroneOrder(events, orderDetail)
        val minutes = delivery.trackDetail.convertEtaToMinutes()

        return when {
            // A negative minute count falls through to the default message, and zero is raised to
            // 1. For example, an ETA of 0 gives "1 minute" through the plural resource, which gets
            // the count both as quantity and as format argument.
            hasDriver && minutes >= 0 -> stringResourceProvider.formatPlural(
                DeliveryEtaResourceIds.deliveryEtaMinutes,
                minutes.coerceAtLeast(1),
                minutes.coerceAtLeast(1)
            )
            else -> defaultMessage(orderDetail, events)
        }
    }

    private fun updatedDeliveryMessage(orderDetail: OrderDetail, events: List<OrderEvent>): String {
        // The time stored on the delivery takes priority; the change-preparation event's time
        // string is parsed only when the delivery has none.
        val updatedDeliveryTime = orderDetail.delivery.getUpdatedDeliveryTimeFromDelivery() ?: events.getChangePreparationTimeEvent()?.updatedDeliveryTime?.parseDateTime()
        val result: String? =
            updatedDeliveryTime?.formatToDateWithDayAndTime(stringResourceProvider)
        // If neither source gives a time, or formatting yields null, the plain expected time is
        // shown.
        return result ?: orderDetail.getFormattedExpectedTime(stringResourceProvider)
    }

    private fun expressEtaMessage(orderDetail: OrderDetail): String {
        // A delayed express order shows its final expected time as a day-and-time text instead of
        // a countdown.
        return if (isExpressOrderDelayed(orderDetail)) {
            val finalExpressTime = orderDetail.delivery.expectedFinalTime
            finalExpressTime.formatToDateWithDayAndTime(stringResourceProvider)
        } else {
            // The minutes come from the expected final time measured against the provider's
            // current time; any result of 0 or below is shown as 1 minute.
            val minutesETA = orderDetail.delivery.expectedFinalTime.minutesBetween(dateProvider.getNow().time).toInt()
            stringResourceProvider.formatPlural(
                DeliveryEtaResourceIds.deliveryEtaMinutes,
                minutesETA.coerceAtLeast(1),
                minutesETA.coerceAtLeast(1)
            )
        }
    }
}
