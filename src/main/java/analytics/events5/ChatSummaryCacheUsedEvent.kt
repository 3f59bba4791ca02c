/*
 * Describes an analytics event about chat-summary cache use. Its five optional values, which all
 * default to null, are exposed through params under their own names.
 */
package analytics.events5

import app.analytics.events6.AnalyticsEvent

internal class ChatSummaryCacheUsedEvent(
    private val hasActiveOrders: Boolean? = null,
    private val hasActiveChats: Boolean? = null,
    private val isGetUnreadChatsEnabled: String? = null,
    private val usedCache: String? = null,
    private val ttl: String? = null,
) : AnalyticsEvent {
    override val version: Int = 0
    override val id: String = "event_chat_summary_cache_used"
    /**
     * A new map is built on each read, and unset values stay in it as null entries rather than
     * being left out.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "hasActiveOrders" to hasActiveOrders,
            "hasActiveChats" to hasActiveChats,
            "isGetUnreadChatsEnabled" to isGetUnreadChatsEnabled,
            "usedCache" to usedCache,
            "ttl" to ttl,
        )
}
