/*
 * Analytics tracking event sent when all editing changes are applied. It carries order and patch
 * ids plus final, initial and difference values, each optional.
 */
package app.editing

import app.analytics.events6.TrackingEvent

data class ClickEditingApplyAllChanges(
    val orderId: String? = null,
    val patchId: String? = null,
    val finalValue: Number? = null,
    val initialValue: Number? = null,
    val difValue: Number? = null
) : TrackingEvent {

    override val version: Int = 0

    override val id: String =  "click_editing_apply_all_changes"

    /**
     * Rebuilt on every read. Unset fields stay in the map as keys with null values rather than
     * being left out.
     */
    override val params: Map<String, Any?> get() {
        return mapOf(
            "orderId" to orderId,
            "patchId" to patchId,
            "finalValue" to finalValue,
            "initialValue" to initialValue,
            "difValue" to difValue
        )
    }
}
