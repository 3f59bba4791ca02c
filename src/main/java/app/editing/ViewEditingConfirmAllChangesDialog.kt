/*
 * A TrackingEvent recording that the confirm-all-changes dialog was shown while editing, with
 * order and patch ids and three numeric values.
 */
package app.editing

import app.analytics.events6.TrackingEvent

/**
 * difValue is stored as given and never derived from finalValue and initialValue here, and any of
 * the three may be null on its own.
 */
data class ViewEditingConfirmAllChangesDialog(
    private val orderId: String? = null,
    private val patchId: String? = null,
    private val finalValue: Number? = null,
    private val initialValue: Number? = null,
    private val difValue: Number? = null,
) : TrackingEvent {
    override val params: Map<String, Any?>
        get() = mapOf(
            "orderId" to orderId,
            "patchId" to patchId,
            "finalValue" to finalValue,
            "initialValue" to initialValue,
            "difValue" to difValue,
        )

    override val id: String = "view_editing_confirm_all_changes_dialog"

    override val version: Int = 0
}
