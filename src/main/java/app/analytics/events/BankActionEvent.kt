package app.analytics.events

import app.analytics.events6.TrackingEvent

/**
 * What the user did with the bank app prompt of an instant-transfer order.
 */
data class BankActionEvent(
    val orderUuid: String? = null,
    val action: String? = null
) : TrackingEvent {
    override val id: String = "click_pix_bank_action"
    override val version: Int = 0
    override val params: Map<String, Any?> get() = mapOf(
        "orderUuid" to orderUuid,
        "action" to action
    )
}
