/*
 * Analytics event app_nps_survey at version 3. Its params getter builds a new map on each read,
 * and null commentary, campaign or label stay in it as null values.
 */
package nps3

import app.analytics.events6.AnalyticsEvent

data class AppNpsSurvey(
    val rating: Number,
    val commentary: String?,
    val campaignId: String?,
    val label: String?,
) : AnalyticsEvent {
    override val version = 3

    override val id = "app_nps_survey"

    override val params: Map<String, Any?>
        get() = mapOf(
            "rating" to rating,
            "commentary" to commentary,
            "campaignId" to campaignId,
            "label" to label,
        )
}
