/*
 * Records an order view as a ViewIxnoZaAccessingOwnLink event that is delivered only to the FASTER
 * provider.
 */
package app.payment.analytics

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import analytics.event4.ViewIxnoZaAccessingOwnLink

class OrderViewTracker(private val analytics: AnalyticsTracker) : OrderIdTracker {
    override fun trackOrderView(orderId: String) {
        analytics.sendEvent(ViewIxnoZaAccessingOwnLink(orderId),
            providers = listOf(ProviderType.FASTER))
    }
}
