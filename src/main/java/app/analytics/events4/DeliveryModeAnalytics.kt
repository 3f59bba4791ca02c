/*
 * Reports delivery-mode views and confirmations to FASTER and identifies each mode by its
 * eventName. The view event carries all offered modes as one comma-joined string, together with
 * the selected mode and the optional cuisine.
 */
package app.analytics.events4

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events6.ClickDeliveryModeConfirmationEvent
import app.delivery3.DeliveryMode2
import delivery.mode.DeliveryModeView
import feature.deliverymode.ViewDeliveryMode

class DeliveryModeAnalytics (private val analytics: AnalyticsTracker): DeliveryModeView {

    override fun viewDeliveryMode(availableEvneVo: List<DeliveryMode2>, selectedMode: DeliveryMode2, cuisine: String?) {
        // distinct compares the mode objects before their names are mapped, so [A, B, A] with
        // names "a" and "b" gives "a,b", and an empty list gives an empty string.
        val availableDeliveryMode = availableEvneVo.distinct().joinToString(",") { it.eventName }
        analytics.sendEvent(
            ViewDeliveryMode(availableDeliveryMode, selectedMode.eventName, cuisine),
            listOf(ProviderType.FASTER)
        )
    }

    override fun setDeliveryMode(selectedMode: DeliveryMode2) {
        analytics.sendEvent(
            ClickDeliveryModeConfirmationEvent(selectedMode.eventName),
            listOf(ProviderType.FASTER)
        )
    }
}
