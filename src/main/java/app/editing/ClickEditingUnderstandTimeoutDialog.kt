/*
 * A TrackingEvent for acknowledging the editing timeout dialog, reporting order and patch ids,
 * each null unless passed to the constructor.
 */
package app.editing

import app.analytics.events6.TrackingEvent

data class ClickEditingUnderstandTimeoutDialog(
    private val orderId: String? = null,
    private val patchId: String? = null,
) : TrackingEvent {
    override val params: Map<String, Any?>
        get() = mapOf(
            "orderId" to orderId,
            "patchId" to patchId,
        )

    override val id: String = "click_editing_understand_timeout_dialog"

    override val version: Int = 0
}
