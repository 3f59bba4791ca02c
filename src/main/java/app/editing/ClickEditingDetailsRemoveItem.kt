/*
 * Analytics event with optional order and patch ids; equality compares only these two constructor
 * fields.
 */
package app.editing

import app.analytics.events6.AnalyticsEvent

/**
 * Key: click_editing_details_remove_item
 */
data class ClickEditingDetailsRemoveItem (
    private val orderId: String? = null,
    private val patchId: String? = null
): AnalyticsEvent {
    override val id: String = "click_editing_details_remove_item"

    override val version: Int = 0

    /**
     * The map is rebuilt per read, so it always reflects the current field values, including null
     * ones.
     */
    override val params: Map<String, Any?> get() = mapOf(
        "orderId" to  orderId,
		"patchId" to  patchId,
    )
}
