/*
 * Implements DeliveryViewEvents by copying every DeliveryView field into a
 * ViewDeliveryConfirmation event that is sent only to the FASTER provider.
 */
package app.analytics9

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.order.event.ViewDeliveryConfirmation

class DeliveryViewTracker(private val analytics: AnalyticsTracker) : DeliveryViewEvents {
    override fun trackDeliveryView(viewDelivery: DeliveryView) {
        // The arguments are positional, so their order must match the event's constructor. The
        // nullable status and message pass through unchanged.
        analytics.sendEvent(
            ViewDeliveryConfirmation(
                viewDelivery.orderUuid,
                viewDelivery.orderSts,
                viewDelivery.expDelTime,
                viewDelivery.userMsg,
                viewDelivery.deliveryType,
                viewDelivery.deliveryMode,
                viewDelivery.isScheduled
            ),
            listOf(ProviderType.FASTER)
        )
    }
}
