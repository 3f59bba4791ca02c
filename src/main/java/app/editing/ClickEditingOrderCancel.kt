/*
 * Analytics event holding just optional order and patch ids, with a fixed id.
 */
package app.editing

import app.analytics.events6.AnalyticsEvent

/**
 * Key: click_editing_order_cancel
 */
data class ClickEditingOrderCancel (
    private val orderId: String? = null,
    private val patchId: String? = null
): AnalyticsEvent {
    override val id: String = "click_editing_order_cancel"

    override val version: Int = 0

    /**
     * A new map is built on every access, and null ids are kept as entries.
     */
    override val params: Map<String, Any?> get() = mapOf(
        "orderId" to  orderId,
		"patchId" to  patchId,
    )
}
