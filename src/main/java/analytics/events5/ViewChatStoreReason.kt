/*
 * Analytics event for the chat store-reason view. It carries a single non-null order id.
 */
package analytics.events5

import app.analytics.events6.AnalyticsEvent

data class ViewChatStoreReason(private val orderId: String) : AnalyticsEvent {
    override val id: String = "view_chat_store_reason"
    override val version: Int = 0
    override val params: Map<String, Any?> = mapOf("orderId" to orderId)
}
