/*
 * Describes an analytics event with id "app_ces_survey" carrying six optional string fields, each
 * defaulting to null and reported in params under a key equal to its property name, while toString
 * gives a readable form without the id or version.
 */
package analytics.events5

import app.analytics.events6.AnalyticsEvent

data class AppCesSurveyEvent(
    private val ticketNumber: String? = null,
    private val channelId: String? = null,
    private val contactReason: String? = null,
    private val orderId: String? = null,
    private val rating: String? = null,
    private val score: String? = null
) : AnalyticsEvent {
    override val id: String = "app_ces_survey"
    override val version: Int = 0
    /**
     * The map is rebuilt on every read, and null fields stay in it as entries with null values.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "ticketNumber" to ticketNumber,
            "channelId" to channelId,
            "contactReason" to contactReason,
            "orderId" to orderId,
            "rating" to rating,
            "score" to score
        )

    override fun toString(): String =
        "AppCesSurvey(ticketNumber=$ticketNumber, channelId=$channelId, contactReason=$contactReason, " +
            "orderId=$orderId, rating=$rating, score=$score)"
}
