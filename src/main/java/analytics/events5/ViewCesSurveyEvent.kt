/*
 * Builds the "view_ces_survey" analytics event, version 0, from four optional strings defaulting
 * to null. It uses the same ticketNumber, channelId, contactReason and orderId keys as
 * AppCesSurveyEvent, without rating or score.
 */
package analytics.events5

import app.analytics.events6.AnalyticsEvent

data class ViewCesSurveyEvent(
    private val ticketNumber: String? = null,
    private val channelId: String? = null,
    private val contactReason: String? = null,
    private val orderId: String? = null
) : AnalyticsEvent {
    override val id: String = "view_ces_survey"
    override val version: Int = 0
    override val params: Map<String, Any?>
        get() = mapOf(
            "ticketNumber" to ticketNumber,
            "channelId" to channelId,
            "contactReason" to contactReason,
            "orderId" to orderId
        )

    override fun toString(): String =
        "ViewCesSurvey(ticketNumber=$ticketNumber, channelId=$channelId, contactReason=$contactReason, " +
            "orderId=$orderId)"
}
