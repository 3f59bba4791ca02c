/*
 * User feedback click event for the app review at version 0, sending the option and a message that
 * may be null.
 */
package app.review.events

import app.analytics.events6.AnalyticsEvent

class ClickUserFbAppReview(private val option: String, private val msg: String?) : AnalyticsEvent {
    override val id = "click_userfb_app_review"
    override val version = 0
    override val params = mapOf("option" to option, "msg" to msg)
}
