/*
 * Tracking event for viewing item details in editing. It reports order and patch ids under a fixed
 * event id at version 0.
 */
package app.editing

import app.analytics.events6.TrackingEvent

data class ViewEditingItemDetails(
    val orderId: String? = null,
    val patchId: String? = null
) : TrackingEvent {

    override val version: Int = 0

    override val id: String =  "view_editing_item_details"

    override val params: Map<String, Any?> get() {
        return mapOf(
            "orderId" to orderId,
            "patchId" to patchId
        )
    }
}
