/*
 * Builds the OTP code view event, branching once on whether the metadata's access point equals the
 * email authentication view. That flag picks both the channel label (email, or the OTP type
 * string) and the access point reported. The string given at construction passes through as
 * authTypeValue.
 */
package analytics.events.model

import app.analytics.events6.AnalyticsEvent
import auth4.AuthViewAccessPoint
import auth4.AuthenticationMetadata
import auth4.AuthFlow2 as AuthenticationType
import auth4.OtpChannel
import app.auth.analytics.ViewAuthOtpCode

class ViewTypeEventFactory(
        private val authViewType: String?
) : AuthMetadataEventFactory {

    /**
     * For email, the real access point is kept. For phone, it is replaced by the sign-up phone
     * access point when the authentication type is SignUp, and otherwise by the authenticate phone
     * access point.
     */
    private fun resolveViewType(isEmail: Boolean, authMetadata: AuthenticationMetadata) =
        if (isEmail) {
            authMetadata.authViewAccessPoint.toString()
        } else {
            if (authMetadata.authenticationType is AuthenticationType.SignUp) {
                AuthViewAccessPoint.ViewPhone.ViewSignUpPhone.toString()
            } else {
                AuthViewAccessPoint.ViewPhone.ViewAuthenticatePhone.toString()
            }
        }

    override fun createEventFromMetadata(authMetadata: AuthenticationMetadata): AnalyticsEvent {
        val isEmail = authMetadata.authViewAccessPoint == AuthViewAccessPoint.ViewAuthenticateEmail

        return ViewAuthOtpCode(
                authType = if (isEmail) {
                    OtpChannel.Email.toString()
                } else {
                    authMetadata.authOtpType.toString()
                },
                accessPoint = resolveViewType(isEmail, authMetadata),
                authTypeValue = authViewType
        )
    }
}
