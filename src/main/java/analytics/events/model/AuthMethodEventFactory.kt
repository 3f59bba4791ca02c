package analytics.events.model

import analytics.AnalyticsEvent
import analytics.ViewAuthenticateEmail
import auth4.AuthenticationMetadata

class AuthMethodEventFactory : AuthMetadataEventFactory {

    /**
     * Only the access point is sent, as its string form.
     */
    override fun createEventFromMetadata(authMetadata: AuthenticationMetadata): AnalyticsEvent = ViewAuthenticateEmail(
        authViewAccessPoint = authMetadata.authViewAccessPoint.toString()
    )
}
