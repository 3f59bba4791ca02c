/*
 * Implements DeliveryModeTracker by wrapping each call in a ClickDeliveryMode event and sending it
 * through AnalyticsTracker to the FASTER provider only.
 */
package analytics.delivery

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics8.ClickDeliveryMode

class DeliveryModeAnalytics(private val analytics: AnalyticsTracker) : DeliveryModeTracker {

    override fun trackDeliveryMode(available: Boolean, deliveryMethodMode: String) {
        analytics.sendEvent(
            event = ClickDeliveryMode(
                deliveryMode = deliveryMethodMode,
                available = available
            ),
            providers = listOf(ProviderType.FASTER)
        )
    }
}
