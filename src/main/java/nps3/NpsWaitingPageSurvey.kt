/*
 * Analytics event nps_waiting_page_survey at version 0. Both fields default to null and still
 * appear as keys in params.
 */
package nps3

import app.analytics.events6.AnalyticsEvent

data class NpsWaitingPageSurvey(
    val orderId: String? = null,
    val rating: Number? = null,
) : AnalyticsEvent {
    override val version = 0

    override val id = "nps_waiting_page_survey"

    override val params: Map<String, Any?>
        get() = mapOf(
            "orderId" to orderId,
            "rating" to rating
        )
}
