/*
 * A TrackingEvent for a button press in an order-editing dialog, where button type, dialog type
 * and order uuid are all required and never null.
 */
package app.editing

import app.analytics.events6.TrackingEvent

data class ClickMellaRaDialog(
    private val buttonType: String,
    private val dialogType: String,
    private val orderUuid: String,
) : TrackingEvent {
    override val params: Map<String, Any?>
        get() = mapOf(
            "buttonType" to buttonType,
            "dialogType" to dialogType,
            "orderUuid" to orderUuid,
        )

    override val id: String = "click_order_editing_dialog"

    override val version: Int = 0
}
