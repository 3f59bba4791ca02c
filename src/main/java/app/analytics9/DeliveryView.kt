/*
 * Carries the delivery fields that DeliveryViewTracker copies, in this order, into its analytics
 * event.
 */
package app.analytics9

data class DeliveryView(
    val orderUuid: String,
    val orderSts: String?,
    val expDelTime: Number,
    val userMsg: String?,
    val deliveryType: String,
    val deliveryMode: String,
    val isScheduled: Boolean
)
