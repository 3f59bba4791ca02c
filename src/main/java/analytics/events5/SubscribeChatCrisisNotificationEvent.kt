/*
 * Builds the "subscribe_chat_crisis_notification" analytics event, version 0, from an optional
 * userId and chatId, both defaulting to null and reported in params under the same keys.
 */
package analytics.events5

import app.analytics.events6.AnalyticsEvent

data class SubscribeChatCrisisNotificationEvent(
    private val userId: String? = null,
    private val chatId: String? = null
) : AnalyticsEvent {
    override val id: String = "subscribe_chat_crisis_notification"
    override val version: Int = 0
    override val params: Map<String, Any?>
        get() = mapOf(
            "userId" to userId,
            "chatId" to chatId
        )

    override fun toString(): String =
        "SubscribeChatCrisisNotification(userId=$userId, chatId=$chatId)"
}
