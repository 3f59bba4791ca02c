package analytics.events.model

import analytics.AnalyticsEvent
import analytics.ViewSignUpName
import auth4.AuthenticationMetadata
import authentication2.EditableState

/**
 * The name screen behavior is sent as its string form, next to the access point and flow.
 */
class AuthenticateNameEventFactory(private val authenticateNameFragmentBehavior: EditableState) : AuthMetadataEventFactory {

    override fun createEventFromMetadata(authMetadata: AuthenticationMetadata): AnalyticsEvent =
        ViewSignUpName(
            authViewAccessPoint = authMetadata.authViewAccessPoint.toString(),
            authFlow = authMetadata.authFlow.toString(),
            signUpNameBehavior = authenticateNameFragmentBehavior.toString()
        )
}
