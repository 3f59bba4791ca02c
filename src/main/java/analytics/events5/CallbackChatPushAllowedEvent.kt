/*
 * Builds the "callback_chat_push_allowed" analytics event, version 3, whose params carry the
 * nullable chatId and action under keys of the same names.
 */
package analytics.events5

import app.analytics.events6.AnalyticsEvent

class CallbackChatPushAllowedEvent(
        private val chatId: String?,
        private val action: String?
) : AnalyticsEvent {
    override val id: String = "callback_chat_push_allowed"
    override val version: Int = 3
    override val params: Map<String, Any?>
        get() = mapOf(
                "chatId" to chatId,
                "action" to action
        )

}
