/*
 * Sends store-reason chat steps to FASTER, mapping open, send and close to three separate event
 * classes.
 */
package analytics6

import analytics.events5.ClickNextChatStoreReason
import analytics.events5.ClickSendChatStoreReason
import analytics.events5.ViewChatStoreReason
import analytics11.AnalyticsTracker
import analytics11.ProviderType.FASTER

internal class OrderChatTracker(private val analytics: AnalyticsTracker) : ChatActionTracker {
    /**
     * A null contact reason is replaced by "INVALID_CONTACT_REASON" so the event always carries a
     * value. trackSend does the same.
     */
    override fun trackOpen(orderId: String, contactReason: String?) {
        analytics.sendEvent(
            ClickSendChatStoreReason(
                contactReason = contactReason ?: "INVALID_CONTACT_REASON",
                orderId = orderId
            ),
            listOf(FASTER)
        )
    }

    override fun trackSend(orderId: String, contactReason: String?) {
        analytics.sendEvent(
            ClickNextChatStoreReason(
                contactReason = contactReason ?: "INVALID_CONTACT_REASON",
                orderId = orderId
            ),
            listOf(FASTER)
        )
    }

    /**
     * Close carries only the order id, with no contact reason.
     */
    override fun trackClose(orderId: String) {
        analytics.sendEvent(
            ViewChatStoreReason(orderId = orderId),
            listOf(FASTER)
        )
    }
}
