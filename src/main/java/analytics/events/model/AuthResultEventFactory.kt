/*
 * Builds the authentication callback event from metadata plus a result fixed at construction.
 * createEventForType combines four independently derived parts: the authentication type's string,
 * a flow label from resolveFlow, a result state formatted from the stored Result, and the origin
 * string. The caller's authTypeValue passes through unchanged. The helpers only read state, so
 * repeated calls with the same metadata give equal events.
 */
package analytics.events.model

import app.analytics.events6.AnalyticsEvent
import analytics11.ResultMessage
import auth4.AuthFlow
import auth4.AuthIdentityProvider
import auth4.AuthenticationMetadata
import auth4.AuthFlow2 as AuthenticationType
import auth4.OtpChannel
import app.auth.analytics.CallbackAuthenticate
import result.Result

class AuthResultEventFactory(
    private val result: Result<Unit, Exception> = Result.Success(Unit)
) : AuthTypedEventFactory {

    /**
     * Branches are tested top to bottom, so their order decides the label. For a login, a non-null
     * preConditionRequired wins over any flow: a Google login with a precondition yields
     * "phoneOTPValidateLogin", not "google".
     */
    private fun resolveFlow(authMetadata: AuthenticationMetadata) =
        when {
            authMetadata.authenticationType == AuthenticationType.Login -> {
                when {
                    authMetadata.preConditionRequired != null -> "phoneOTPValidateLogin"
                    authMetadata.authFlow is AuthFlow.Google -> "google"
                    authMetadata.authFlow is AuthFlow.Facebook -> "facebook"
                    authMetadata.authFlow is AuthFlow.Email -> "emailOtp"
                    authMetadata.authFlow is AuthFlow.Phone2.PhoneVariantA -> {
                        // Only this phone variant consults the OTP channel. A channel other than
                        // SMS or WhatsApp falls back to "notDefined".
                        val client = authMetadata.authOtpType
                        when {
                            client is OtpChannel.Sms -> "sms"
                            client is OtpChannel.Whatsapp -> "whatsapp"
                            else -> "notDefined"
                        }
                    }
                    authMetadata.authFlow is AuthFlow.Phone2.PhoneVariantB -> "phoneLimitationSuggestion"
                    authMetadata.authFlow is AuthFlow.ContinueAs -> "continueAs"
                    else -> "notDefined"
                }
            }
            // Outside login, an Unspecified phone identity provider yields "phoneOtpValidateEmail"
            // before the flow is examined. So a Google flow with that provider is not labelled
            // "googleValidatePhone".
            authMetadata.authPhoneIdentityProvider == AuthIdentityProvider.Unspecified ->
                "phoneOtpValidateEmail"
            authMetadata.authFlow is AuthFlow.Google -> "googleValidatePhone"
            authMetadata.authFlow is AuthFlow.Facebook -> "facebookValidatePhone"
            authMetadata.authFlow is AuthFlow.Email -> "emailOtpValidatePhone"
            else -> "notDefined"
        }

    private fun resultState() =
        when (result) {
            is Result.Success -> ResultMessage.formatResult(succeed = true, errorMessage = null)
            is Result.Failure -> {
                val exception = result.value
                // A failure whose exception has a null message is reported with "notDefined" as
                // its error message.
                ResultMessage.formatResult(succeed = false, errorMessage = exception.message ?: "notDefined")
            }
        }

    private fun attemptMethod(authMetadata: AuthenticationMetadata) = authMetadata.authOrigin.toString()


    override fun createEventForType(authMetadata: AuthenticationMetadata, authTypeValue: String?): AnalyticsEvent =
        CallbackAuthenticate(
            accessType = authMetadata.authenticationType.toString(),
            authenticationType = resolveFlow(authMetadata),
            result = resultState(),
            entryPoint = attemptMethod(authMetadata),
            authTypeValue = authTypeValue
        )

    companion object
}
