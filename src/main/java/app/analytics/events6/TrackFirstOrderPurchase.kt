package app.analytics.events6

/**
 * Whether the customer is placing a first order; a null status is sent as it is.
 */
data class TrackFirstOrderPurchase(
    val isNewCustomer: Boolean? = null
) : TrackingEvent {
    override val params: Map<String, Any?> get() = mapOf("isNewCustomer" to isNewCustomer)

    override val version = 0

    override val id: String get() = "track_first_order_purchase"
}
