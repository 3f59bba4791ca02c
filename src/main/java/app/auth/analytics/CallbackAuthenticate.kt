/*
 * Reports the outcome of an authentication callback as a tracking event; four values are required
 * and only authTypeValue may be null.
 */
package app.auth.analytics

import app.analytics.events6.TrackingEvent

data class CallbackAuthenticate(
    private val accessType: String,
    private val authenticationType: String,
    private val result: String,
    private val entryPoint: String,
    private val authTypeValue: String?
) : TrackingEvent {
    /**
     * Keys are string literals, so renaming a property leaves the reported key unchanged.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "accessType" to accessType,
            "authenticationType" to authenticationType,
            "result" to result,
            "entryPoint" to entryPoint,
            "authTypeValue" to authTypeValue
        )

    override val id = "callback_authenticate"

    override val version = 15
}
