/*
 * A TrackingEvent for cancelling the editing remove-item dialog, whose params map holds order and
 * patch ids, each null when not supplied.
 */
package app.editing

import app.analytics.events6.TrackingEvent

data class ClickEditingRemoveItemDialogCancel(
    private val orderId: String? = null,
    private val patchId: String? = null,
) : TrackingEvent {
    override val params: Map<String, Any?>
        get() = mapOf(
            "orderId" to orderId,
            "patchId" to patchId,
        )

    override val id: String = "click_editing_remove_item_dialog_cancel"

    override val version: Int = 0
}
