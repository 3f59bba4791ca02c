package app.editing

import app.analytics.events6.AnalyticsEvent
import app.util.pairTo
import app.util.pairsToMap

/**
 * Key: view_editing_understand_exit_dialog
 */
data class ViewEditingUnderstandExitDialog (
    private val orderId: String? = null,
    private val patchId: String? = null
): AnalyticsEvent {
    /**
     * Must match the KDoc key; the exit and timeout dialog views differ only by this id.
     */
    override val id: String = "view_editing_understand_exit_dialog"

    override val version: Int = 0

    /**
     * A getter, rebuilt per read; both keys stay present even when null.
     */
    override val params: Map<String, Any?> get() = pairsToMap(
        "orderId" pairTo  orderId,
		"patchId" pairTo  patchId,
    )
}
