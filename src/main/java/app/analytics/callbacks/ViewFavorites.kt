/*
 * Tracking event for opening favorites, carrying an optional access point and the view reference
 * id, and reporting version 6.
 */
package app.analytics.callbacks

import app.analytics.events6.TrackingEvent

data class ViewFavorites(
    private val accessPoint: String?,
    private val viewReferenceId: String
) : TrackingEvent {
    override val id: String = "view_favorites"
    override val params: Map<String, Any?>
        get() = mapOf(
            "accessPoint" to accessPoint,
            "viewReferenceId" to viewReferenceId
        )
    override val version: Int
        get() = 6
}
