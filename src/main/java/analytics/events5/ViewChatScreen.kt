/*
 * Analytics event for showing the chat screen, at schema version 9. It reports the load result,
 * chat metadata, an optional status and an offline flag under fixed keys.
 */
package analytics.events5

import app.analytics.events6.AnalyticsEvent

data class ViewChatScreen(
    private val success: Boolean,
    private val msg: String?,
    private val agent: String?,
    private val orderUuid: String?,
    private val status: ChatStatus2?,
    private val ticketNumber: String?,
    private val channelId: String?,
    private val isOfflineMode: Boolean
) : AnalyticsEvent {
    override val id: String = "view_chat_screen"
    override val version: Int = 9
    /**
     * status is sent as its rawValue, so OPEN becomes "open". A null status gives a null value
     * under "status", and the key is kept.
     */
    override val params: Map<String, Any?> = mapOf(
        "success" to success,
        "msg" to msg,
        "agent" to agent,
        "orderUuid" to orderUuid,
        "status" to status?.rawValue,
        "ticketNumber" to ticketNumber,
        "channelId" to channelId,
        "isOfflineMode" to isOfflineMode,
    )
    /**
     * These three constants are the only status strings this event can send.
     */
    enum class ChatStatus2(val rawValue: String) {
        SOLVED("solved"),
        CLOSED("closed"),
        OPEN("open"),
    }
}
