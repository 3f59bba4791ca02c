/*
 * Analytics event for a drag, carrying origin and orderUuid as params; both may be null and are
 * kept in the map as null values.
 */
package analytics.events5

import app.analytics.events6.AnalyticsEvent

internal class FabDraggedEvent(
    private val origin: String?,
    private val orderUuid: String?
) : AnalyticsEvent {
    override val version: Int = 0
    override val id: String = "event_fab_dragged"
    override val params: Map<String, Any?>
        get() = mapOf(
            "origin" to origin,
            "orderUuid" to orderUuid,
        )
}
