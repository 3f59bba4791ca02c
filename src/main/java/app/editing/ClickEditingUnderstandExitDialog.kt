/*
 * A TrackingEvent for acknowledging the editing exit dialog, with optional order and patch ids; as
 * a data class, events with equal ids compare equal.
 */
package app.editing

import app.analytics.events6.TrackingEvent

data class ClickEditingUnderstandExitDialog(
    private val orderId: String? = null,
    private val patchId: String? = null,
) : TrackingEvent {
    override val params: Map<String, Any?>
        get() = mapOf(
            "orderId" to orderId,
            "patchId" to patchId,
        )

    override val id: String = "click_editing_understand_exit_dialog"

    override val version: Int = 0
}
