/*
 * Tracking event for confirming the cancel-order dialog during editing. Each optional id is sent
 * under its own key, even when null.
 */
package app.editing

import app.analytics.events6.TrackingEvent

data class ClickEditingCancelOrderDialogConfirm(
    val orderId: String? = null,
    val patchId: String? = null
) : TrackingEvent {

    override val version: Int = 0

    override val id: String =  "click_editing_cancel_order_dialog_confirm"

    override val params: Map<String, Any?> get() {
        return mapOf(
            "orderId" to orderId,
            "patchId" to patchId
        )
    }
}
