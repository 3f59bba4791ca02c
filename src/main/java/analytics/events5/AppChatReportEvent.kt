/*
 * Builds the "app_chat_report" analytics event, version 1, from six nullable strings that the
 * caller must pass explicitly because none has a default.
 */
package analytics.events5

import app.analytics.events6.AnalyticsEvent

class AppChatReportEvent(
        private val reason: String?,
        private val description: String?,
        private val agent: String?,
        private val requestId: String?,
        private val orderUuid: String?,
        private val reasonKey: String?
) : AnalyticsEvent {
    override val id: String = "app_chat_report"
    override val version: Int = 1
    /**
     * Each read builds a new map keyed by property name, keeping null values as entries.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
                "reason" to reason,
                "description" to description,
                "agent" to agent,
                "requestId" to requestId,
                "orderUuid" to orderUuid,
                "reasonKey" to reasonKey
        )

}
