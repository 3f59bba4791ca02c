/*
 * Analytics event for viewing the chat survey, at version 2. It reports the order uuid, the ticket
 * number and the agent, all nullable.
 */
package analytics.events5

import app.analytics.events6.AnalyticsEvent

class ViewChatSurvey(
    private val orderUuid: String?,
    private val ticketNumber: String?,
    private val agent: String?
) : AnalyticsEvent {
    override val id: String = "view_chat_survey"
    override val version: Int = 2
    override val params: Map<String, Any?> = mapOf(
        "orderUuid" to orderUuid,
        "ticketNumber" to ticketNumber,
        "agent" to agent
    )
}
