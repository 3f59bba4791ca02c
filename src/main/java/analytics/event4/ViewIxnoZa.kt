/*
 * Tracking event for a screen view whose three fields all default to null, so it can be created
 * with no arguments.
 */
package analytics.event4

import app.analytics.events6.TrackingEvent

data class ViewIxnoZa(
        private val success: Boolean? = null,
        private val message: String? = null,
        private val orderId: String? = null
) : TrackingEvent {
    override val id: String = "view_waiting_share"
    override val version: Int = 0
    /**
     * All three keys are always present, even when their values are null.
     */
    override val params: Map<String, Any?>
        get() {
            return mapOf(
                    "success" to success,
                    "message" to message,
                    "orderId" to orderId
            )
        }
}
