/*
 * Tracking event with id callback_auth_challenge_single_result and version 0, reporting scope,
 * context id, challenges and result as params.
 */
package authchallenge

import app.analytics.events6.TrackingEvent

/**
 * As a data class, equals and hashCode compare all four constructor values, even though they are
 * private.
 */
data class CallbackAuthChallengeSingleResult(
    private val authScope: String,
    private val authContextId: String,
    private val authChallenges: String,
    private val result: String
) : TrackingEvent {

    override val id: String = "callback_auth_challenge_single_result"

    override val version: Int = 0

    override val params: @JvmSuppressWildcards Map<String, Any>
        get() = mapOf(
            "authScope" to authScope,
            "authContextId" to authContextId,
            "authChallenges" to authChallenges,
            "result" to result
        )
}
