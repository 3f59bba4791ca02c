/*
 * Chooses the phone view event by authentication type. Sign-up produces the sign-up phone view
 * with access point and flow, and any other type produces the authenticate-phone view with a
 * screen type.
 */
package analytics.events.model

import app.analytics.events6.AnalyticsEvent
import app.analytics.events6.ViewSignUpPhone
import auth4.AuthScreen
import auth4.AuthenticationMetadata
import auth4.AuthFlow2 as AuthenticationType
import app.auth.analytics.ViewAuthenticatePhone

class ValidationEventFactory : AuthMetadataEventFactory {

    override fun createEventFromMetadata(authMetadata: AuthenticationMetadata): AnalyticsEvent =
        if (authMetadata.authenticationType == AuthenticationType.SignUp) {
            ViewSignUpPhone(
                    accessPoint = authMetadata.authViewAccessPoint.toString(),
                    provider = authMetadata.authFlow.toString()
            )
        } else {
            ViewAuthenticatePhone(
                    accessPoint = authMetadata.authViewAccessPoint.toString(),
                    viewType = if (authMetadata.preConditionRequired == null)
                                        AuthScreen.Onboarding.toString()
                                    else
                                        AuthScreen.LoginValidatePhone.toString()
            )
        }
}
