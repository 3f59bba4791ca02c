package authentication.analytics

import auth4.AuthFlow
import auth4.AuthIdentityProvider
import auth4.OtpChannel

// Without a concrete identity provider the name comes from the flow that validates the phone.
fun buildEventName(identityProvider: AuthIdentityProvider, authenticationFlow: AuthFlow, otpType: OtpChannel?): String {
    // A concrete provider always wins; the flow and OTP channel only matter when the provider is
    // Unspecified.
    return if (identityProvider is AuthIdentityProvider.Unspecified) {
        when (authenticationFlow) {
            is AuthFlow.Email -> "email-otp-validate-phone"
            is AuthFlow.Facebook -> "facebook-validate-phone"
            is AuthFlow.Google -> "google-validate-phone"
            else -> otpType.toString()
        }
    } else {
        identityProvider.toString()
    }
}
