/*
 * Tracking event for sharing a payment code, with an optional order UUID and action that both
 * default to null.
 */
package app.analytics.events6

data class ClickSharePaymentCode(
    // DEFAULT PARAMS
    val orderUuid: String? = null,
    val action: String? = null
) : TrackingEvent {

    // BASIC CONTRACT
    override val id = "click_share_payment_code"
    override val version: Int = 0

    // PARAMS PRODUCER
    override val params: Map<String, Any?> get() = mapOf(
        "orderUuid" to orderUuid,
        "action" to action
    )
}
