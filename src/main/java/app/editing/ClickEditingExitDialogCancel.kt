/*
 * Analytics event carrying optional order and patch ids under a fixed id and version.
 */
package app.editing

import app.analytics.events6.AnalyticsEvent

/**
 * Key: click_editing_exit_dialog_cancel
 */
data class ClickEditingExitDialogCancel (
    private val orderId: String? = null,
    private val patchId: String? = null
): AnalyticsEvent {
    override val id: String = "click_editing_exit_dialog_cancel"

    override val version: Int = 0

    /**
     * The map is created on each access, and its keys match the property names exactly, null or
     * not.
     */
    override val params: Map<String, Any?> get() = mapOf(
        "orderId" to  orderId,
		"patchId" to  patchId,
    )
}
