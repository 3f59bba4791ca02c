/*
 * Describes a tracking event for a groceries replacement-option callback, carrying five optional
 * string fields that all default to null.
 */
package app.analytics8

import app.analytics.events6.TrackingEvent

data class CallbackGroceriesReplacementOption(
    val frnUuid: String? = null,
    val replacementOption: String? = null,
    val orderUuid: String? = null,
    val orderId: String? = null,
    val didSucceed: String? = null,
) : TrackingEvent {
    override val version: Int = 0
    override val id: String = "callback_groceries_replacement_option"
    /**
     * A getter, so a new map is built on each read; null fields stay in it as null values instead
     * of being dropped.
     */
    override val params
        get() = mapOf(
            "frnUuid" to frnUuid,
            "replacementOption" to replacementOption,
            "orderUuid" to orderUuid,
            "orderId" to orderId,
            "didSucceed" to didSucceed,
        )
}
