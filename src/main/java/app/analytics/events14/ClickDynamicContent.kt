/*
 * Analytics event, version 2, for a dynamic content card click; params mirrors the seven
 * constructor properties under the same key names.
 */
package app.analytics.events14

import app.analytics.events6.AnalyticsEvent

data class ClickDynamicContent(
    val cardId: String,
    val contentId: String,
    val contentPosition: Number?,
    val sectionId: String?,
    val viewReferenceId: String,
    val actionScheme: String?,
    val feature: String?
) : AnalyticsEvent {

    override val id = "click_dynamic_content"

    override val version = 2

    /**
     * Nullable properties stay in the map as null values rather than being dropped.
     */
    override val params get() = mapOf(
        "cardId" to cardId,
        "contentId" to contentId,
        "contentPosition" to contentPosition,
        "sectionId" to sectionId,
        "viewReferenceId" to viewReferenceId,
        "actionScheme" to actionScheme,
        "feature" to feature
    )
}
