/*
 * Analytics event with two optional string ids and three optional numbers, exposed through params
 * under a fixed id and version 0.
 */
package app.editing

import app.analytics.events6.AnalyticsEvent

/**
 * Key: click_editing_confirm_all_changes_dialog
 */
data class ClickEditingConfirmAllChangesDialog (
    private val orderId: String? = null,
    private val patchId: String? = null,
	private val finalValue: Number? = null,
	private val initialValue: Number? = null,
	private val difValue: Number? = null
): AnalyticsEvent {
    override val id: String = "click_editing_confirm_all_changes_dialog"

    override val version: Int = 0

    /**
     * This map is built anew on each read, and any field left unset stays in it as a key with a
     * null value.
     */
    override val params: Map<String, Any?> get() = mapOf(
        "orderId" to  orderId,
		"patchId" to  patchId,
		"finalValue" to  finalValue,
		"initialValue" to  initialValue,
		"difValue" to  difValue,
    )
}
