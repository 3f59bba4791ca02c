/*
 * Analytics event holding optional order and patch ids, sent with a constant id and version 0.
 */
package app.editing

import app.analytics.events6.AnalyticsEvent

/**
 * Key: view_editing_understand_timeout_dialog
 */
data class ViewEditingUnderstandTimeoutDialog (
    private val orderId: String? = null,
    private val patchId: String? = null
): AnalyticsEvent {
    override val id: String = "view_editing_understand_timeout_dialog"

    override val version: Int = 0

    /**
     * A new map is created per access, and null ids are kept as entries rather than dropped.
     */
    override val params: Map<String, Any?> get() = mapOf(
        "orderId" to  orderId,
		"patchId" to  patchId,
    )
}
