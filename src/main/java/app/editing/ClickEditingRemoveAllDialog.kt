/*
 * A TrackingEvent for a click in the editing remove-all dialog, reporting optional order, patch
 * and items ids.
 */
package app.editing

import app.analytics.events6.TrackingEvent

data class ClickEditingRemoveAllDialog(
    private val orderId: String? = null,
    private val patchId: String? = null,
    private val itemsId: String? = null,
) : TrackingEvent {

    /**
     * The map is rebuilt on each read, and an id left unset still appears as a key with a null
     * value.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "orderId" to orderId,
            "patchId" to patchId,
            "itemsId" to itemsId,
        )

    override val id: String = "click_editing_remove_all_dialog"

    override val version: Int = 0
}
