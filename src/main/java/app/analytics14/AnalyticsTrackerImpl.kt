/*
 * Turns each tracking call into an auth-challenge event object and sends it to the same two
 * providers through the injected analytics11 tracker. Every method returns early when any of its
 * arguments is null, so incomplete data never produces an event.
 */
package app.analytics14

import analytics11.ProviderType
import authchallenge.CallbackAuthChallengeResult
import authchallenge.CallbackAuthChallengeSingleResult
import authchallenge.CallbackAuthChallengeStart

class AnalyticsTrackerImpl(
    private val analytics: analytics11.AnalyticsTracker
) : AnalyticsTracker {
    /**
     * Built on first use and shared by all three methods, so every event goes to both FASTER and
     * AMPLITUDE.
     */
    private val providers by lazy {
        listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
    }

    override fun trackSelection(authScope: String?, authContextId: String?, authChallenges: String?) {
        if (authScope == null || authContextId == null || authChallenges == null) return

        CallbackAuthChallengeStart(
            authScope = authScope,
            authContextId = authContextId,
            authChallenges = authChallenges,
        ).run { analytics.sendEvent(event = this, providers = providers) }
    }

    override fun trackImpression(authScope: String?, authContextId: String?, authChallenges: String?, result: String?) {
        if (authScope == null || authContextId == null || authChallenges == null || result == null) return

        CallbackAuthChallengeSingleResult(
            authScope = authScope,
            authChallenges = authChallenges,
            result = result,
            authContextId = authContextId,
        ).run { analytics.sendEvent(event = this, providers = providers) }
    }

    /**
     * Same null checks and fields as trackImpression, but builds the result event rather than the
     * single-result one.
     */
    override fun trackClick(authScope: String?, authContextId: String?, authChallenges: String?, result: String?) {
        if (authScope == null || authContextId == null || authChallenges == null || result == null) return

        CallbackAuthChallengeResult(
            authScope = authScope,
            authChallenges = authChallenges,
            result = result,
            authContextId = authContextId
        ).run { analytics.sendEvent(event = this, providers = providers) }
    }
}
