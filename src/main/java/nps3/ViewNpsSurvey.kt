/*
 * Analytics event view_nps_survey at version 1. Its params map carries campaignId and label, and
 * each is null by default.
 */
package nps3

import app.analytics.events6.AnalyticsEvent

data class ViewNpsSurvey(
    val campaignId: String? = null,
    val label: String? = null,
) : AnalyticsEvent {
    override val version = 1

    override val id = "view_nps_survey"

    override val params: Map<String, Any?>
        get() = mapOf(
            "campaignId" to campaignId,
            "label" to label,
        )
}
