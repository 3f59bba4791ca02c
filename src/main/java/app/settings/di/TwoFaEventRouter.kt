/*
 * Listens for OTP verification events and turns the two screen-view events into analytics calls
 * through the injected TwoFaEventSender. Both calls pass only the arguments, so the interface's
 * default provider list applies. Every other event is matched explicitly and does nothing.
 */
package app.settings.di

import app.auth.callbacks.OtpCredentialCallbackArgs
import app.auth.callbacks.ResetCallbackArgs
import auth.otp.OtpCredential
import auth.otp.OtpEventListener
import auth.otp.VerificationEvent

class TwoFaEventRouter(
    private val twoFaEventHandler: TwoFaEventSender,
) : OtpEventListener {

    /**
     * Used for ViewEmailOtpScreen. It sends ResetCallbackArgs, which carries no event data.
     */
    private fun trackFlowEvent() {
        val resetArgs = ResetCallbackArgs()
        twoFaEventHandler.sendEvent(resetArgs)
    }

    /**
     * Used for ViewOtpPhoneScreen. It wraps the event's credential so the tracked arguments can
     * include it.
     */
    private fun trackFlowEventWithPayload(otpCredential: OtpCredential) {
        val otpArgs = OtpCredentialCallbackArgs(otpCredential)
        twoFaEventHandler.sendEvent(otpArgs)
    }

    // Only two events are tracked; all others are ignored
    override fun onEvent(event: VerificationEvent) = when (event) {
        is VerificationEvent.ViewEmailOtpScreen -> trackFlowEvent()
        is VerificationEvent.ViewOtpPhoneScreen -> trackFlowEventWithPayload(event.otpCredential)
        is VerificationEvent.EmailOtpLoading -> {}
        is VerificationEvent.ChangePhoneDismissed -> {}
        is VerificationEvent.ResendPhoneOtp -> {}
        is VerificationEvent.GenericEmailOtpError -> {}
        is VerificationEvent.GenericPhoneOtpError -> {}
        is VerificationEvent.SendChangeEmail -> {}
        is VerificationEvent.SendChangePhone -> {}
        is VerificationEvent.SendEmailSaved -> {}
        is VerificationEvent.SendEmailCancelled -> {}
        is VerificationEvent.SendEmailSuccess -> {}
        is VerificationEvent.SendOtpEmailRetryCode -> {}
        is VerificationEvent.SendOtpPhoneRetryCode -> {}
        is VerificationEvent.SendPhoneSaved -> {}
        is VerificationEvent.SendPhoneSuccess -> {}
        // Branches without `is` compare against singleton objects, while the ones above match by
        // type. Because the body is a when expression with no else branch, a new VerificationEvent
        // subtype must get a branch here before this compiles.
        VerificationEvent.PhoneOtpLoading -> {}
        VerificationEvent.EmailOtpSent -> {}
        VerificationEvent.PhoneOtpVerified -> {}
        VerificationEvent.ResendEmailOtp -> {}
        VerificationEvent.EmailOtpVerified -> {}
        VerificationEvent.ChangeEmailDismissed -> {}
        VerificationEvent.SendPhoneCancelled -> {}
        VerificationEvent.SendEmailLoading -> {}
        VerificationEvent.EmailRetryLoading -> {}
        VerificationEvent.PhoneRetryLoading -> {}
    }
}
