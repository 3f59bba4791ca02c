/*
 * Produces the email-authentication view event, which carries only the metadata's view access
 * point as its toString value.
 */
package analytics.events.model

import app.analytics.events6.AnalyticsEvent
import app.analytics.events6.ViewAuthenticateEmail
import auth4.AuthenticationMetadata

class AuthMethodEventFactory : AuthMetadataEventFactory {

    override fun createEventFromMetadata(authMetadata: AuthenticationMetadata): AnalyticsEvent = ViewAuthenticateEmail(
        accessPoint = authMetadata.authViewAccessPoint.toString()
    )
}
