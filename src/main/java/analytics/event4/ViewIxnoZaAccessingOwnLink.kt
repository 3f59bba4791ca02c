/*
 * Tracking event with a fixed id and version whose only param is an optional order uuid, null when
 * not given.
 */
package analytics.event4

import app.analytics.events6.TrackingEvent

data class ViewIxnoZaAccessingOwnLink(
        private val orderUuid: String? = null
) : TrackingEvent {
    override val id: String = "view_waiting_share_accessing_own_link"
    override val version: Int = 0
    /**
     * Single-entry map; the key is present even when the uuid is null.
     */
    override val params: Map<String, Any?>
        get() {
            return mapOf(
                    "orderUuid" to orderUuid
            )
        }
}
