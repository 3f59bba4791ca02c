/*
 * Tracking event with id callback_auth_challenge_result and version 0. Its params carry the four
 * constructor values under their property names.
 */
package authchallenge

import app.analytics.events6.TrackingEvent

data class CallbackAuthChallengeResult(
    private val authScope: String,
    private val authContextId: String,
    private val authChallenges: String,
    private val result: String
) : TrackingEvent {

    override val id: String = "callback_auth_challenge_result"

    override val version: Int = 0

    /**
     * The getter builds a new map on every read, so later reads never share or alter an earlier
     * map.
     */
    override val params: @JvmSuppressWildcards Map<String, Any>
        get() = mapOf(
            "authScope" to authScope,
            "authContextId" to authContextId,
            "authChallenges" to authChallenges,
            "result" to result
        )
}
