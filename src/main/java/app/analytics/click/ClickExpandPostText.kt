/*
 * Analytics event for a tap that expands a post's text; it reports a fixed id, version 2, and six
 * parameters taken straight from its constructor values.
 */
package app.analytics.click

import app.analytics.events6.AnalyticsEvent

data class ClickExpandPostText(
    private val contentId: String,
    private val cardId: String,
    private val sectionId: String,
    private val viewReferenceId: String? = null,
    private val actionScheme: String? = null,
    private val feature: String? = null,
) : AnalyticsEvent {
    override val id: String = "click_expand_post_text"
    override val version: Int = 2
    /**
     * A fresh map is built on each read, and the three optional values default to null yet still
     * appear as keys.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "contentId" to contentId,
            "cardId" to cardId,
            "sectionId" to sectionId,
            "viewReferenceId" to viewReferenceId,
            "actionScheme" to actionScheme,
            "feature" to feature,
        )
}
