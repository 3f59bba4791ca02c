/*
 * Tracking event recording whether URL creation succeeded for an order, with a fixed id and
 * version and per-instance values exposed through params.
 */
package analytics.event4

import app.analytics.events6.TrackingEvent

data class CallbackIxnoZaUrlCreation(
        private val orderUuid: String,
        private val success: Boolean,
        private val message: String?
) : TrackingEvent {
    override val id: String = "callback_waiting_share_url_creation"
    override val version: Int = 0
    /**
     * Rebuilt on each read; a null message stays in the map as a null entry.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
                "orderUuid" to orderUuid,
                "success" to success,
                "message" to message
        )
}
