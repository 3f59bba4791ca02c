/*
 * Analytics event that reports the outcome of a merchant reputation callback. It carries the
 * success flag, an optional error description, five optional indicator strings, the
 * super-restaurant flag and an optional merchant id.
 */
package merchant.reputation

import app.analytics.events6.TrackingEvent

data class CallbackMerchantReputation(
    val succeed: Boolean,
    val errorDescription: String?,
    val cancellationIndicator: String?,
    val delayIndicator: String?,
    val reviewIndicator: String?,
    val ticketIndicator: String?,
    val scoreIndicator: String?,
    val isSuperRestaurant: Boolean,
    val frnUuid: String?
) : TrackingEvent {
    /**
     * The event is identified by this fixed id at version 0.
     */
    override val id = "callback_merchant_reputation"

    override val version = 0

    /**
     * The map is rebuilt on each read, uses the property names as keys, and passes null values
     * through unchanged.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "succeed" to succeed,
            "errorDescription" to errorDescription,
            "cancellationIndicator" to cancellationIndicator,
            "delayIndicator" to delayIndicator,
            "reviewIndicator" to reviewIndicator,
            "ticketIndicator" to ticketIndicator,
            "scoreIndicator" to scoreIndicator,
            "isSuperRestaurant" to isSuperRestaurant,
            "frnUuid" to frnUuid
        )
}
