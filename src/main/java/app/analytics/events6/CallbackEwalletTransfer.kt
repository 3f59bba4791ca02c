package app.analytics.events6

data class CallbackEwalletTransfer(
    val ewalletOrigin: String? = null,
    val ewalletDestination: String? = null,
    val value: Number? = null,
    val didSucceed: String? = null
) : AnalyticsEvent {

    override val id: String = "callback_ewallet_transfer"
    override val version: Int = 0

    override val params: Map<String, Any?>
        get() = mapOf(
            "ewalletOrigin" to this.ewalletOrigin,
            "ewalletDestination" to this.ewalletDestination,
            "value" to this.value,
            "didSucceed" to this.didSucceed
        )

    /**
     * Logs show the class name; value may be null or any Number subtype.
     */
    override fun toString(): String =
        "CallbackEwalletTransfer(ewalletOrigin=$ewalletOrigin, ewalletDestination=$ewalletDestination, value=$value, didSucceed=$didSucceed)"

}
