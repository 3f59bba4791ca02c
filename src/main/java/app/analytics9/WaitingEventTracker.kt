/*
 * Implements NotificationEvents by turning each callback into one analytics event sent only to
 * FASTER. The handshake print reads the user id from SessionDataStorage at call time. The other
 * two callbacks use only their arguments.
 */
package app.analytics9

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.order.event.ClickDeliveryReceived
import app.order.event.PrintWaitingHandshake
import app.session7.SessionDataStorage
import events.ClickRouteOptionsEvent

class WaitingEventTracker(
    private val sessionDataStorage: SessionDataStorage,
    private val analytics: AnalyticsTracker,
) : NotificationEvents {

    override fun trackNotification(orderUuid: String, driverUuid: String?) {
        val userId = sessionDataStorage.getUserId()
        // A missing user id is sent as an empty string, and a null driverUuid is passed on as
        // null.
        analytics.sendEvent(
            PrintWaitingHandshake(orderUuid, userId.orEmpty(), driverUuid),
            listOf(ProviderType.FASTER)
        )
    }

    override fun trackNotificationAction(
        orderUuid: String,
        draftUuid: Number?,
        orderSts: String?,
        orderType: String?,
        deliveryType: String,
        deliveryMode: String,
        isScheduled: Boolean
    ) {
        // orderType, orderSts and draftUuid are passed positionally in that order, which differs
        // from this method's parameter order. The delivery fields are passed by name.
        analytics.sendEvent(
            ClickDeliveryReceived(
                orderUuid,
                orderType,
                orderSts,
                draftUuid,
                deliveryType = deliveryType,
                deliveryMode = deliveryMode,
                scheduleDelivery = isScheduled
            ),
            listOf(ProviderType.FASTER)
        )
    }

    override fun trackNotificationDismiss() {
        // Takes no order data and always sends the fixed "waiting" value.
        analytics.sendEvent(ClickRouteOptionsEvent("waiting"), listOf(ProviderType.FASTER))
    }
}
