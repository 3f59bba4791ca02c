/*
 * Tracking event for displaying a dynamic page, identified by page id, view reference id and tab,
 * with an optional access point.
 */
package app.analytics.events6

// Página dinâmica é exibida
data class ViewDynamicPage(
    val pageId: String,
    val viewReferenceId: String,
    val tab: String,
    val accessPoint: String?
) : TrackingEvent {
    override val id = "view_dynamic_page"
    override val version = 1

    override val params: Map<String, Any?>
        get() = mapOf(
            "pageId" to pageId,
            "viewReferenceId" to viewReferenceId,
            "tab" to tab,
            "accessPoint" to accessPoint,
        )
}
