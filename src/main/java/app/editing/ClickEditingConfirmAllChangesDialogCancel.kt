/*
 * Analytics event with the same five optional fields as ClickEditingConfirmAllChangesDialog,
 * reported under its own cancel id.
 */
package app.editing

import app.analytics.events6.AnalyticsEvent

/**
 * Key: click_editing_confirm_all_changes_dialog_cancel
 */
data class ClickEditingConfirmAllChangesDialogCancel (
    private val orderId: String? = null,
    private val patchId: String? = null,
	private val finalValue: Number? = null,
	private val initialValue: Number? = null,
	private val difValue: Number? = null
): AnalyticsEvent {
    override val id: String = "click_editing_confirm_all_changes_dialog_cancel"

    override val version: Int = 0

    /**
     * The map is recomputed on every access, and a field left at its null default is still sent as
     * a key mapped to null.
     */
    override val params: Map<String, Any?> get() = mapOf(
        "orderId" to  orderId,
		"patchId" to  patchId,
		"finalValue" to  finalValue,
		"initialValue" to  initialValue,
		"difValue" to  difValue,
    )
}
