/*
 * Analytics event carrying orderUuid, requestId and agent as nullable params; unlike the two
 * internal events beside it, it is public, so code outside this module can build it.
 */
package analytics.events5

import app.analytics.events6.AnalyticsEvent

class OrderHelpClickReportChatEvent(
    private val orderUuid: String?,
    private val requestId: String?,
    private val agent: String?,
) : AnalyticsEvent {
    override val version: Int = 0
    override val id: String = "order_help_click_report_chat"
    override val params: Map<String, Any?>
        get() = mapOf(
            "orderUuid" to orderUuid,
            "requestId" to requestId,
            "agent" to agent,
        )
}
