/*
 * Analytics event with only optional order and patch ids, under a fixed id and version.
 */
package app.editing

import app.analytics.events6.AnalyticsEvent

/**
 * Key: view_editing_understand_exit_dialog
 */
data class ViewEditingUnderstandExitDialog (
    private val orderId: String? = null,
    private val patchId: String? = null
): AnalyticsEvent {
    override val id: String = "view_editing_understand_exit_dialog"

    override val version: Int = 0

    /**
     * The map is rebuilt on every read, and ids left at their null default still appear as keys.
     */
    override val params: Map<String, Any?> get() = mapOf(
        "orderId" to  orderId,
		"patchId" to  patchId,
    )
}
