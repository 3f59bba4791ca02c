/*
 * Forwards order and item count calls to the analytics tracker as ItemCountEvent or OrderEvent,
 * each sent only to the FASTER provider, with no validation or batching here.
 */
package analytics7

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import trackingevents.ItemCountEvent
import trackingevents.OrderEvent

internal class OrderTracker(private val analytics: AnalyticsTracker) : OrderEvents {
    override fun trackItemCount(orderId: String, itemCount: Int) {
        analytics.sendEvent(ItemCountEvent(orderId, itemCount), listOf(ProviderType.FASTER))
    }

    override fun trackOrder(orderId: String) {
        analytics.sendEvent(OrderEvent(orderId), listOf(ProviderType.FASTER))
    }
}
