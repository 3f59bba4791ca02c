/*
 * Analytics event for sharing a post; besides the shared ids, it reports content and card
 * positions, and here sectionId may be null while viewReferenceId is required.
 */
package app.analytics.click

import app.analytics.events6.AnalyticsEvent

data class ClickSharePost(
    private val cardId: String,
    private val contentId: String,
    private val contentPosition: Number?,
    private val cardPosition: Number?,
    private val sectionId: String?,
    private val viewReferenceId: String,
    private val actionScheme: String?,
    private val feature: String?
) : AnalyticsEvent {
    override val id: String = "click_share_post"
    override val version: Int = 1

    override val params: Map<String, Any?>
        get() = mapOf(
            "cardId" to cardId,
            "contentId" to contentId,
            "contentPosition" to contentPosition,
            "cardPosition" to cardPosition,
            "sectionId" to sectionId,
            "viewReferenceId" to viewReferenceId,
            "actionScheme" to actionScheme,
            "feature" to feature
        )
}
