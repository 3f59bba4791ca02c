/*
 * Option click event for the app review at version 0, sending the selected option under "option".
 */
package app.review.events

import app.analytics.events6.AnalyticsEvent

class ClickOptionAppReview(private val option: String) : AnalyticsEvent {
    override val id = "click_option_app_review"
    override val version = 0
    override val params = mapOf<String, Any?>("option" to option)
}
