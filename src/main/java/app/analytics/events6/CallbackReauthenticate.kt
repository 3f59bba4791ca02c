/*
 * Records the outcome of a reauthentication attempt as seven parameters, of which only the server
 * and HTTP codes may be null.
 */
package app.analytics.events6

data class CallbackReauthenticate(
        private val trigger: String,
        private val origin: String,
        private val usedV3Fallback: Boolean,
        private val response: String,
        private val serverCode: String?,
        private val httpCode: String?,
        private val message: String
) : AnalyticsEvent {

    override val id = "callback_reauthenticate"

    override val version = 0

    /**
     * Keys here are spaced title case, unlike the camel case of the sibling events, so renaming
     * one changes the map key itself.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
                "Trigger" to trigger,
                "Origin" to origin,
                "Used V3 Fallback" to usedV3Fallback,
                "Response" to response,
                "Server Code" to serverCode,
                "Http Code" to httpCode,
                "Message" to message
        )

}
