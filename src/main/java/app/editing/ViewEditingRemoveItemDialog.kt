/*
 * Analytics event carrying optional order and patch ids, reported with a constant id and version
 * 0.
 */
package app.editing

import app.analytics.events6.AnalyticsEvent

/**
 * Key: view_editing_remove_item_dialog
 */
data class ViewEditingRemoveItemDialog (
    private val orderId: String? = null,
    private val patchId: String? = null
): AnalyticsEvent {
    override val id: String = "view_editing_remove_item_dialog"

    override val version: Int = 0

    /**
     * Each access yields a fresh map, and its keys stay present even when their values are null.
     */
    override val params: Map<String, Any?> get() = mapOf(
        "orderId" to  orderId,
		"patchId" to  patchId,
    )
}
