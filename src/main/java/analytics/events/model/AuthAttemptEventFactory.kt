/*
 * Builds the authentication-attempt analytics event from values given at construction. A result
 * other than "success" gets an "Error: " prefix, and the email is reduced to the part after its
 * last "@".
 */
package analytics.events.model

import app.analytics.events6.AnalyticsEvent
import analytics11.toStringOrNone
import app.auth.analytics.AttemptAuthenticate

class AuthAttemptEventFactory(
    private val authTypeValue: String?,
    private val email: String?,
    private val authenticationMethod: String,
    private var attemptResult: String?
) : AuthEventFactory {

    override fun createEvent(): AnalyticsEvent {
        // The comparison is exact, so any other value, including null or a different
        // capitalisation, takes the error branch.
        if (attemptResult != "success") {
            attemptResult = "Error: ${attemptResult.toStringOrNone()}"
        }

        val providerEmail = email?.split("@")?.let { it.last() }
        return AttemptAuthenticate(
            authTypeValue = authTypeValue,
            domain = providerEmail,
            authenticationMethod = authenticationMethod,
            result = attemptResult,
        )
    }

    companion object
}
