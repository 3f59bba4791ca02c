package app.analytics.events

import app.analytics.events6.AnalyticsEvent

/**
 * A click on the dish's dietary restriction info, with the origin the screen reports.
 */
data class ResultEvent(
    val origin: String
) : AnalyticsEvent {

    override val id: String = "click_dietary_restriction_info"
    override val version: Int = 1
    override val params: Map<String, Any?>
        get() = mapOf(
            "origin" to origin
        )
}
