/*
 * A TrackingEvent for a click on an unavailable item while editing; besides order and patch ids it
 * reports the single item's id.
 */
package app.editing

import app.analytics.events6.TrackingEvent

data class ClickEditingUnavailableItem(
    private val orderId: String? = null,
    private val patchId: String? = null,
    private val itemId: String? = null,
) : TrackingEvent {

    override val params: Map<String, Any?>
        get() = mapOf(
            "orderId" to orderId,
            "patchId" to patchId,
            "itemId" to itemId,
        )

    override val id: String = "click_editing_unavailable_item"

    override val version: Int = 0
}
