/*
 * A TrackingEvent recording that the editing cancel-order dialog was shown, with optional order
 * and patch ids.
 */
package app.editing

import app.analytics.events6.TrackingEvent

data class ViewEditingCancelOrderDialog(
    private val orderId: String? = null,
    private val patchId: String? = null,
) : TrackingEvent {
    override val params: Map<String, Any?>
        get() = mapOf(
            "orderId" to orderId,
            "patchId" to patchId,
        )

    override val id: String = "view_editing_cancel_order_dialog"

    override val version: Int = 0
}
