package analytics.events.model

import app.analytics.events6.AnalyticsEvent
import auth4.AuthViewAccessPoint
import auth4.AuthenticationMetadata
import auth.AuthenticationType
import auth4.OtpChannel
import app.auth.analytics.ViewAuthOtpCodeEvent

class ViewTypeEventFactory(
        private val authViewType: String?
) : AuthMetadataEventFactory {

    /**
     * Email takes the access point as it is; phone is reduced to the sign-up or authenticate phone
     * view, chosen by authentication type.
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
        // Compared by equality here, where the other factories call isViewAuthenticateEmail().
        val isEmail = authMetadata.authViewAccessPoint == AuthViewAccessPoint.ViewAuthenticateEmail

        return ViewAuthOtpCodeEvent(
                authOtpType = if (isEmail) {
                    OtpChannel.Email.toString()
                } else {
                    authMetadata.authOtpType.toString()
                },
                authViewTypeWhatsappOpt1 = resolveViewType(isEmail, authMetadata),
                authViewType = authViewType
        )
    }
}
