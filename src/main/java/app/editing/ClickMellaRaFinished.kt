/*
 * A TrackingEvent sent as click_order_editing_finished with button type, patch id, patch type and
 * order id, each optional and null by default.
 */
package app.editing

import app.analytics.events6.TrackingEvent

data class ClickMellaRaFinished(
    private val buttonType: String? = null,
    private val patchId: String? = null,
    private val patchType: String? = null,
    private val orderId: String? = null,
) : TrackingEvent {
    /**
     * All four keys are sent on every event, so a missing value shows up as a null entry rather
     * than an absent key.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "buttonType" to buttonType,
            "patchId" to patchId,
            "patchType" to patchType,
            "orderId" to orderId,
        )

    override val id: String = "click_order_editing_finished"

    override val version: Int = 0
}
