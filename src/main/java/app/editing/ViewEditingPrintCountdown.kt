/*
 * Tracking event for the print countdown shown while editing. It carries order and patch ids and a
 * free-form countdown status string.
 */
package app.editing

import app.analytics.events6.TrackingEvent

data class ViewEditingPrintCountdown(
    val orderId: String? = null,
    val patchId: String? = null,
    val countdownStatus: String? = null
) : TrackingEvent {

    override val version: Int = 0

    override val id: String =  "view_editing_print_countdown"

    override val params: Map<String, Any?> get() {
        return mapOf(
            "orderId" to orderId,
            "patchId" to patchId,
            "countdownStatus" to countdownStatus
        )
    }
}
