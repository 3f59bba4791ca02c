/*
 * Records a click in search as an analytics event, with list and carousel positions, click type,
 * item and search identifiers, term and tab; only viewReferenceId and context are required.
 */
package app.viewquery

import app.analytics.events6.AnalyticsEvent

data class ClickSearch(
    val position: Number?,
    val carrouselPosition: Number?,
    val clickType: String?,
    val frnUuid: String?,
    val catalogItemId: String?,
    val contentSearchId: String?,
    val searchTerm: String?,
    val tab: String?,
    val viewReferenceId: String,
    val context: String
) : AnalyticsEvent {
    override val id: String = "click_search"
    override val version: Int = 2
    /**
     * Keys are string literals, so renaming a property does not rename its parameter; null values
     * are kept as entries.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "position" to position,
            "carrouselPosition" to carrouselPosition,
            "clickType" to clickType,
            "frnUuid" to frnUuid,
            "catalogItemId" to catalogItemId,
            "contentSearchId" to contentSearchId,
            "searchTerm" to searchTerm,
            "tab" to tab,
            "viewReferenceId" to viewReferenceId,
            "context" to context
        )
}
