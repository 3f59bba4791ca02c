/*
 * Contract shared by the events: string id, integer version and nullable-valued params.
 */
package app.analytics.events6

interface TrackingEvent {
    val id: String
    val version: Int
    val params: Map<String, Any?>
}
