/*
 * Analytics event for a chat action click. It maps the chat id, the action and an optional order
 * id to keys of the same names, with version 0.
 */
package analytics.events5

import app.analytics.events6.AnalyticsEvent

data class ClickChatAction(
    private val chatId: String,
    private val action: String,
    private val orderId: String?
) : AnalyticsEvent {
    override val id: String = "click_chat_action"
    override val version: Int = 0
    override val params: Map<String, Any?> = mapOf(
        "chatId" to chatId,
        "action" to action,
        "orderId" to orderId
    )
}
