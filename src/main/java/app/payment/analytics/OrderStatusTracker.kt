/*
 * Turns item change requests into analytics events that are sent only to the FASTER provider.
 */
package app.payment.analytics

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import analytics.event4.ClickIxnoZaNavButton
import app.mellara.callbacks.ItemChangeListener
import java.util.Locale

class OrderStatusTracker(private val analytics: AnalyticsTracker) : ItemChangeListener {
    override fun onItemChangeRequested(orderId: String, orderStatus: String) {
        // Locale.ROOT keeps the lowercasing independent of the device language, so "PENDING"
        // always becomes "pending".
        analytics.sendEvent(ClickIxnoZaNavButton(orderId, orderStatus.lowercase(Locale.ROOT)),
            providers = listOf(ProviderType.FASTER))
    }
}
