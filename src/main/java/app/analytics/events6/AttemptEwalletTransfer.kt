/*
 * Tracking event for a transfer between two ewallets; origin, destination and value default to
 * null, so callers can pass any subset of them.
 */
package app.analytics.events6

data class AttemptEwalletTransfer(
  // DEFAULT PARAMS
    val ewalletOrigin: String? = null,
    val ewalletDestination: String? = null,
    val value: Number? = null
) : TrackingEvent {

    // BASIC CONTRACT
    override val id = "attempt_ewallet_transfer"
    override val version: Int = 0

    // PARAMS PRODUCER
    override val params: Map<String, Any?> get() = mapOf(
        "ewalletOrigin" to ewalletOrigin,
        "ewalletDestination" to ewalletDestination,
        "value" to value
    )
}
