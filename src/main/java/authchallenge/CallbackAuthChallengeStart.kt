/*
 * Tracking event with id callback_auth_challenge_start and version 0, reporting the auth scope,
 * context id and challenges as params.
 */
package authchallenge

import app.analytics.events6.TrackingEvent

data class CallbackAuthChallengeStart(
    private val authScope: String,
    private val authContextId: String,
    private val authChallenges: String
) : TrackingEvent {

    override val id: String = "callback_auth_challenge_start"

    override val version: Int = 0

    /**
     * The map is rebuilt from the three private fields each time params is read.
     */
    override val params: @JvmSuppressWildcards Map<String, Any>
        get() = mapOf(
            "authScope" to authScope,
            "authContextId" to authContextId,
            "authChallenges" to authChallenges
        )
}
