/*
 * A TrackingEvent for selecting an item while editing, sending order and patch ids that each
 * default to null.
 */
package app.editing

import app.analytics.events6.TrackingEvent

data class ClickEditingSelectItem(
    private val orderId: String? = null,
    private val patchId: String? = null,
) : TrackingEvent {
    /**
     * Both keys are always present, since mapOf keeps entries whose value is null.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "orderId" to orderId,
            "patchId" to patchId,
        )

    override val id: String = "click_editing_select_item"

    override val version: Int = 0
}
