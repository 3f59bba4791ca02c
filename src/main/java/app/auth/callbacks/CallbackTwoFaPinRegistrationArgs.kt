/*
 * Builds a CallbackTwoFaPinRegistration analytics event from an optional 2FA error and four
 * context values. createArgs passes five strings in a fixed order: error summary, origin,
 * registration type, OTP validation and action. The four context strings are each value's toString
 * output, so the recorded text follows how those types render themselves.
 */
package app.auth.callbacks

import analytics11.ResultMessage
import app.analytics.events6.AnalyticsEvent
import app.pin.flow.PinScreen
import app.pin.flow.SettingsSection
import app.security.keypair.RegistrationError
import auth.twofa.precondition.LoginOrigin
import auth.twofa.precondition.TwoFAState
import zalmelin.CallbackTwoFaPinRegistration
import twofa.registerpin.VerificationChannels

internal data class CallbackTwoFaPinRegistrationArgs(
    private val error: TwoFAState?,
    private val origin: SettingsSection,
    private val twoFaPinRegistrationType: LoginOrigin,
    private val twoFaOtpValidation: VerificationChannels,
    private val action: PinScreen
) : CallbackArgsFactory {

    override fun createArgs(): AnalyticsEvent {
        // The constructor takes five strings by position, so swapping two helper calls here would
        // silently swap fields in the event.
        return CallbackTwoFaPinRegistration(
            errorSummary(),
            originText(),
            twoFaPinRegistrationTypeText(),
            twoFaOtpValidationText(),
            actionText()
        )
    }

    private fun actionText(): String {
        return action.toString()
    }

    private fun originText(): String {
        return origin.toString()
    }

    private fun twoFaOtpValidationText(): String {
        return twoFaOtpValidation.toString()
    }

    private fun twoFaPinRegistrationTypeText(): String {
        return twoFaPinRegistrationType.toString()
    }

    private fun errorSummary() : String {
        // Three RegistrationError subtypes get fixed failure texts. Any other non-null TwoFAState
        // is formatted as a failure with "none". Only a null error is reported as success.
        return when(error){
            is RegistrationError.KeyStoreUnavailableError -> ResultMessage.formatResult(false, "invalid otp phone token")
            is RegistrationError.PublicKeyMissingError -> ResultMessage.formatResult(false, "invalid otp tokens")
            is RegistrationError.PendingRegistrationError -> ResultMessage.formatResult(false, "invalid otp email token")
            null -> ResultMessage.formatResult(true, null)
            else -> ResultMessage.formatResult(false, "none")
        }
    }

}
