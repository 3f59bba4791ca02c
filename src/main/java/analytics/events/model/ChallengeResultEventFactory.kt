/*
 * Builds the account-access-blocked event, whose single value is a challenge name derived from the
 * metadata's view access point.
 */
package analytics.events.model

import app.analytics.events6.AnalyticsEvent
import app.analytics.events6.ViewAccountAccessBlocked
import auth4.AuthViewAccessPoint
import auth4.AuthenticationMetadata

class ChallengeResultEventFactory : AuthMetadataEventFactory {

    private fun resolveChallengeName(authMetadata: AuthenticationMetadata) =
        when (authMetadata.authViewAccessPoint) {
            // Only these two access points map to named challenges. Every other access point,
            // including any newly added one, is reported as "none".
            AuthViewAccessPoint.ViewSignUpName -> "notMyEmailPhoneFlow"
            AuthViewAccessPoint.ViewEmailConfirmation -> "emailChallengeAttemptExceeded"
            else -> "none"
        }

    override fun createEventFromMetadata(authMetadata: AuthenticationMetadata): AnalyticsEvent = ViewAccountAccessBlocked(resolveChallengeName(authMetadata))

    companion object
}
