/*
 * Analytics event for showing a feed tag, with the same six parameters and key order as
 * ClickFeedTag but its own id.
 */
package app.analytics.click

import app.analytics.events6.AnalyticsEvent

data class ClickShowFeedTag(
    private val contentId: String,
    private val cardId: String,
    private val sectionId: String,
    private val viewReferenceId: String?,
    private val actionScheme: String?,
    private val origin: String,
) : AnalyticsEvent {
    /**
     * Data class equality and hashing cover only constructor values, not id or version declared in
     * the body.
     */
    override val id: String = "click_show_feed_tag"
    override val version: Int = 1
    override val params: Map<String, Any?>
        get() = mapOf(
            "contentId" to contentId,
            "cardId" to cardId,
            "sectionId" to sectionId,
            "viewReferenceId" to viewReferenceId,
            "actionScheme" to actionScheme,
            "origin" to origin,
        )
}
