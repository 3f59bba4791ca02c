package analytics.events.model

import app.analytics.events6.AnalyticsEvent
import analytics.ViewSignUpPhone
import auth4.AuthScreen
import auth4.AuthenticationMetadata
import auth.AuthenticationType
import app.auth.analytics.ViewAuthenticatePhoneEvent

class ValidationEventFactory : AuthMetadataEventFactory {

    override fun createEventFromMetadata(authMetadata: AuthenticationMetadata): AnalyticsEvent =
        if (authMetadata.authenticationType == AuthenticationType.SignUp) {
            ViewSignUpPhone(
                    signUpOn = authMetadata.authViewAccessPoint.toString(),
                    signUpFlow = authMetadata.authFlow.toString()
            )
        } else {
            ViewAuthenticatePhoneEvent(
                    authOrigin = authMetadata.authViewAccessPoint.toString(),
                    authScreen = if (authMetadata.preConditionRequired == null)
                                        AuthScreen.Onboarding.toString()
                                    else
                                        AuthScreen.LoginValidatePhone.toString()
            )
        }
}
