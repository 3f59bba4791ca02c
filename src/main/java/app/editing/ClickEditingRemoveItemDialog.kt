/*
 * A TrackingEvent for a click in the editing remove-item dialog, carrying optional order and patch
 * ids under a fixed id at version 0.
 */
package app.editing

import app.analytics.events6.TrackingEvent

data class ClickEditingRemoveItemDialog(
    private val orderId: String? = null,
    private val patchId: String? = null,
) : TrackingEvent {

    override val params: Map<String, Any?>
        get() = mapOf(
            "orderId" to orderId,
            "patchId" to patchId,
        )

    override val id: String = "click_editing_remove_item_dialog"

    override val version: Int = 0
}
