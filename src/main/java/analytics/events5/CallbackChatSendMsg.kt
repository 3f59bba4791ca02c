/*
 * Analytics event for a chat message send callback. Its id is "callback_chat_send_msg" and its
 * schema version is 2. The seven constructor values are put into params under keys that match
 * their names.
 */
package analytics.events5

import app.analytics.events6.AnalyticsEvent

data class CallbackChatSendMsg(
    private val msg: String?,
    private val agent: String,
    private val requestId: String,
    private val success: Boolean?,
    private val typeMessage: String,
    private val orderId: String?,
    private val containsPhoneNumber: Boolean?,
) : AnalyticsEvent {
    override val id: String = "callback_chat_send_msg"
    override val version: Int = 2
    /**
     * The map is built once at construction. Null arguments stay in it as keys with null values
     * rather than being left out.
     */
    override val params: Map<String, Any?> = mapOf(
        "msg" to msg,
        "agent" to agent,
        "requestId" to requestId,
        "success" to success,
        "typeMessage" to typeMessage,
        "orderId" to orderId,
        "containsPhoneNumber" to containsPhoneNumber
    )
}
