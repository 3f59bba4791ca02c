/*
 * Analytics event for saving a feed post; both properties default to null, so ClickFeedSavePost()
 * yields a map with two null values.
 */
package app.analytics.events14

import app.analytics.events6.AnalyticsEvent

data class ClickFeedSavePost(
    val accessPoint : String? = null,
    val feature: String? = null
) : AnalyticsEvent {

    override val id = "click_feed_save_post"

    override val version = 2

    override val params get() = mapOf(
        "accessPoint" to accessPoint,
        "feature" to feature
    )
}
