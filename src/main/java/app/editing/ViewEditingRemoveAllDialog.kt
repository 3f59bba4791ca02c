/*
 * Tracking event for showing the remove-all dialog in editing. It reports order, patch and items
 * ids, and each is sent as null when unset.
 */
package app.editing

import app.analytics.events6.TrackingEvent

data class ViewEditingRemoveAllDialog(
    val orderId: String? = null,
    val patchId: String? = null,
    val itemsId: String? = null
) : TrackingEvent {

    override val version: Int = 0

    override val id: String =  "view_editing_remove_all_dialog"

    override val params: Map<String, Any?> get() {
        return mapOf(
            "orderId" to orderId,
            "patchId" to patchId,
            "itemsId" to itemsId
        )
    }
}
