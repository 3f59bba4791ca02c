/*
 * Analytics event for a fullscreen view, carrying the feature, content id and access point
 * involved.
 */
package app.analytics.events9

import app.analytics.events6.AnalyticsEvent

data class ViewFullscreen(
    val feature: String? = null,
    val contentId: String? = null,
    val accessPoint: String? = null,
) : AnalyticsEvent {

    override val id: String = "view_fullscreen"
    override val version: Int = 0

    /**
     * Every key is always present, and absent values map to null.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "feature" to feature,
            "contentId" to contentId,
            "accessPoint" to accessPoint
        )
}
