package app.pageview

import app.analytics.events6.TrackingEvent

/**
 * A page shown to the user and the access point it was opened from.
 */
data class PageViewEvent(
    val pageName: String,
    val accessPoint: String
) : TrackingEvent {
    override val params: Map<String, Any?> get() = mapOf(
        "pageName" to pageName,
        "accessPoint" to accessPoint
    )

    override val version = 0

    override val id: String get() = "page_view"
}
