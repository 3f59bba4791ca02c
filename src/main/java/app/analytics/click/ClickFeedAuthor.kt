/*
 * Analytics event for a tap on a feed item's author, reported at version 0 with origin listed
 * first among its six parameters.
 */
package app.analytics.click

import app.analytics.events6.AnalyticsEvent

data class ClickFeedAuthor(
    private val origin: String,
    private val contentId: String,
    private val cardId: String,
    private val sectionId: String,
    private val viewReferenceId: String?,
    private val actionScheme: String?
) : AnalyticsEvent {
    override val id: String = "click_feed_author"
    override val version: Int = 0
    /**
     * viewReferenceId and actionScheme have no defaults, so callers must pass them explicitly, and
     * nulls stay as map entries.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "origin" to origin,
            "contentId" to contentId,
            "cardId" to cardId,
            "sectionId" to sectionId,
            "viewReferenceId" to viewReferenceId,
            "actionScheme" to actionScheme,
        )
}
