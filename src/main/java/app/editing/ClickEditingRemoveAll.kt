/*
 * Analytics event with optional order, patch and itemsId values, where itemsId is a single String
 * rather than a list.
 */
package app.editing

import app.analytics.events6.AnalyticsEvent

/**
 * Key: click_editing_remove_all
 */
data class ClickEditingRemoveAll (
    private val orderId: String? = null,
    private val patchId: String? = null,
	private val itemsId: String? = null
): AnalyticsEvent {
    override val id: String = "click_editing_remove_all"

    override val version: Int = 0

    /**
     * The map is recomputed on each read, and unset values stay in it as null entries.
     */
    override val params: Map<String, Any?> get() = mapOf(
        "orderId" to  orderId,
		"patchId" to  patchId,
		"itemsId" to  itemsId,
    )
}
