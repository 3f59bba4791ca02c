/*
 * Analytics event for dismissing a CES survey. It reports four optional identifiers under fixed
 * keys, with schema version 0.
 */
package analytics.events5

import app.analytics.events6.AnalyticsEvent

/**
 * Every argument defaults to null. So ClickCesSurveyDismiss() is valid and yields a map whose four
 * keys all hold null.
 */
data class ClickCesSurveyDismiss(
    private val ticketNumber: String? = null,
    private val channelId: String? = null,
    private val contactReason: String? = null,
    private val orderId: String? = null,
) : AnalyticsEvent {
    override val id: String = "click_ces_survey_dismiss"
    override val version: Int = 0
    override val params: Map<String, Any?> = mapOf(
        "ticketNumber" to ticketNumber,
        "channelId" to channelId,
        "contactReason" to contactReason,
        "orderId" to orderId
    )
}
