/*
 * Event for showing a dynamic home. It shares viewReferenceId, homeTitle and accessPoint with
 * CallbackDynamicHome, and params mirrors those three fields.
 */
package app.tracking.home

import app.analytics.events6.TrackingEvent

data class ViewDynamicHome(
    val viewReferenceId: String,
    val homeTitle: String,
    val accessPoint: String?,
) : TrackingEvent {
    override val id: String = "view_dynamic_home"
    override val version: Int = 1
    override val params: Map<String, Any?>
        get() = mapOf(
            "viewReferenceId" to viewReferenceId,
            "homeTitle" to homeTitle,
            "accessPoint" to accessPoint,
        )
}
