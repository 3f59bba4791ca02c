/*
 * Describes an authentication attempt as a tracking event, with four values sent as params under a
 * fixed id and version.
 */
package app.auth.analytics

import app.analytics.events6.TrackingEvent

data class AttemptAuthenticate(
    private val authTypeValue: String?,
    private val domain: String?,
    private val authenticationMethod: String,
    private val result: String?
) : TrackingEvent {
    /**
     * Rebuilt on each read; null fields stay in the map as keys with null values.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "authTypeValue" to authTypeValue,
            "domain" to domain,
            "authenticationMethod" to authenticationMethod,
            "result" to result
        )

    override val id = "attempt_authenticate"

    override val version = 0
}
