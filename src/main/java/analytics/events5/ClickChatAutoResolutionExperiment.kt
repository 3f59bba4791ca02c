/*
 * Analytics event for the chat auto-resolution experiment. It sends a nullable order id plus a
 * required channel id and contact reason under fixed keys, with version 0.
 */
package analytics.events5

import app.analytics.events6.AnalyticsEvent

data class ClickChatAutoResolutionExperiment(
    private val orderId: String?,
    private val channelId: String,
    private val contactReason: String
): AnalyticsEvent {
    override val id: String = "click_chat_auto_resolution_experiment"
    override val version: Int = 0
    override val params: Map<String, Any?> = mapOf(
        "orderId" to orderId,
        "channelId" to channelId,
        "contactReason" to contactReason
    )
}
