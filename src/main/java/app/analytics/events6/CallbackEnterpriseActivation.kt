package app.analytics.events6

data class CallbackEnterpriseActivation(
    val enterpriseType: String? = null,
    val didSucceed: String? = null,
    val holderId: String? = null
) : AnalyticsEvent {

    /**
     * All three params default to null and are still sent as keys.
     */
    override val id: String = "callback_enterprise_activation"
    override val version: Int = 0

    override val params: Map<String, Any?>
        get() = mapOf(
            "enterpriseType" to this.enterpriseType,
            "didSucceed" to this.didSucceed,
            "holderId" to this.holderId
        )

    /**
     * Custom toString lists the three params under the class name.
     */
    override fun toString(): String =
        "CallbackEnterpriseActivation(enterpriseType=$enterpriseType, didSucceed=$didSucceed, holderId=$holderId)"

}
