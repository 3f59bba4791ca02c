/*
 * Tracking event for choosing cancel in the cancel-order dialog while editing. It reports the
 * order and patch ids under a fixed id at version 0.
 */
package app.editing

import app.analytics.events6.TrackingEvent

data class ClickEditingCancelOrderDialogCancel(
    val orderId: String? = null,
    val patchId: String? = null
) : TrackingEvent {

    override val version: Int = 0

    override val id: String =  "click_editing_cancel_order_dialog_cancel"

    override val params: Map<String, Any?> get() {
        return mapOf(
            "orderId" to orderId,
            "patchId" to patchId
        )
    }
}
