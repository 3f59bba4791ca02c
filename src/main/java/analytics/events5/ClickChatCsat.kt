/*
 * Analytics event for a chat CSAT click. It reports the feature, the chat id and a nullable order
 * id under fixed keys, with version 0.
 */
package analytics.events5

import app.analytics.events6.AnalyticsEvent

data class ClickChatCsat(
    private val feature: String,
    private val chatId: String,
    private val orderId: String?
): AnalyticsEvent {
    override val id: String = "click_chat_csat"
    override val version: Int = 0
    override val params: Map<String, Any?> = mapOf(
        "feature" to feature,
        "chatId" to chatId,
        "orderId" to orderId
    )
}
