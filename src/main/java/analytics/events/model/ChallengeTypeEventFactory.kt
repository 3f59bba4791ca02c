/*
 * Builds one of two view events, chosen by the challenge type given at construction. The regular
 * phone login case reports an email-confirmation view with the OTP code view as its access point.
 */
package analytics.events.model

import app.analytics.events6.AnalyticsEvent
import app.analytics.events6.ViewEmailConfirmation
import app.analytics.events6.ViewPhoneLimitationChallengeLoginSuggestion
import auth4.AuthViewAccessPoint
import authentication2.ChallengeType
import app.ui.asExhaustive

class ChallengeTypeEventFactory(
        private val challengeType: ChallengeType
) : AuthSimpleEventFactory {

    override fun createEvent() : AnalyticsEvent {
        // Because this when is used as an expression over the enum, it must cover every
        // ChallengeType constant. Adding a constant stops compilation until a branch is added
        // here.
        val event: AnalyticsEvent = when (challengeType) {
            ChallengeType.REGULAR_PHONE_LOGIN -> ViewEmailConfirmation(accessPoint = AuthViewAccessPoint.ViewAuthOtpCode.toString())
            ChallengeType.NEW_LOGIN_SUGGESTION -> ViewPhoneLimitationChallengeLoginSuggestion()
        }.asExhaustive()
        return event
    }
}
