/*
 * Builds the sign-up name view event from the metadata's access point and flow, plus the editable
 * state given at construction. Each is rendered with toString, so the event holds only strings.
 */
package analytics.events.model

import app.analytics.events6.AnalyticsEvent
import app.analytics.events6.ViewSignUpName
import auth4.AuthenticationMetadata
import authentication2.EditableState

class AuthenticateNameEventFactory(private val authenticateNameFragmentBehavior: EditableState) : AuthMetadataEventFactory {

    override fun createEventFromMetadata(authMetadata: AuthenticationMetadata): AnalyticsEvent =
        ViewSignUpName(
            accessPoint = authMetadata.authViewAccessPoint.toString(),
            provider = authMetadata.authFlow.toString(),
            state = authenticateNameFragmentBehavior.toString()
        )
}
