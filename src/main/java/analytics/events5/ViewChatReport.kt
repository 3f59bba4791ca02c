/*
 * Analytics event for viewing a chat report. Both values are nullable strings, so params is typed
 * Map<String, String?>.
 */
package analytics.events5

import app.analytics.events6.AnalyticsEvent

class ViewChatReport(private val agent: String?, private val requestId: String?) : AnalyticsEvent {
    override val id: String = "view_chat_report"
    override val version: Int = 0
    override val params: Map<String, String?> =
        mapOf(
            "agent" to agent,
            "requestId" to requestId
        )
}
