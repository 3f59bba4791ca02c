/*
 * Analytics event for a tap on a feed tag, reported at version 1 with origin placed last among its
 * six parameters.
 */
package app.analytics.click

import app.analytics.events6.AnalyticsEvent

data class ClickFeedTag(
    private val contentId: String,
    private val cardId: String,
    private val sectionId: String,
    private val viewReferenceId: String?,
    private val actionScheme: String?,
    private val origin: String,
) : AnalyticsEvent {
    override val id: String = "click_feed_tag"
    override val version: Int = 1
    /**
     * Rebuilt on every read, and keys come out in this insertion order, as with Kotlin's mapOf.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "contentId" to contentId,
            "cardId" to cardId,
            "sectionId" to sectionId,
            "viewReferenceId" to viewReferenceId,
            "actionScheme" to actionScheme,
            "origin" to origin
        )
}
