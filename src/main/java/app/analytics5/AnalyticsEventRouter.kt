/*
 * Forwards OTP verification events to an AnalyticsSender, turning four of them into screen-state
 * payloads and dropping the rest. The router is an OtpEventListener, so whatever emits
 * VerificationEvent drives it. Each tracked event becomes exactly one sendEvent call with no
 * provider list, so the sender's default providers apply.
 */
package app.analytics5

import app.state.mapping.SuccessFlagState
import app.state.mapping.SuccessMessageRetryState
import app.state.mapping.SuccessMessageState
import app.state.mapping.SuccessOnlyState
import auth.otp.OtpEventListener
import auth.otp.VerificationEvent

/**
 * Holds no state of its own; every event is handled independently through the injected sender.
 */
class AnalyticsEventRouter(private val eventsHandler: AnalyticsSender) : OtpEventListener {

    override fun onEvent(event: VerificationEvent) {
        when (event) {
            // Each tracked event maps to a different state class, and each state is built with
            // true, so the class alone tells the events apart.
            VerificationEvent.SendEmailLoading -> eventsHandler.sendEvent(SuccessFlagState(true))
            is VerificationEvent.ViewEmailOtpScreen -> eventsHandler.sendEvent(SuccessMessageState(true))
            VerificationEvent.EmailOtpLoading -> eventsHandler.sendEvent(SuccessOnlyState(true))
            is VerificationEvent.ViewOtpPhoneScreen -> eventsHandler.sendEvent(SuccessMessageRetryState(true))
            // The remaining events are not tracked
            is VerificationEvent.GenericEmailOtpError,
            is VerificationEvent.GenericPhoneOtpError,
            VerificationEvent.ResendPhoneOtp,
            VerificationEvent.SendEmailCancelled,
            is VerificationEvent.SendChangeEmail,
            is VerificationEvent.SendChangePhone,
            is VerificationEvent.SendEmailSaved,
            is VerificationEvent.SendEmailSuccess,
            VerificationEvent.PhoneOtpLoading,
            VerificationEvent.EmailOtpSent,
            VerificationEvent.PhoneOtpVerified,
            VerificationEvent.EmailOtpVerified,
            is VerificationEvent.SendOtpEmailRetryCode,
            is VerificationEvent.SendOtpPhoneRetryCode,
            is VerificationEvent.SendPhoneSaved,
            is VerificationEvent.SendPhoneSuccess,
            VerificationEvent.ChangeEmailDismissed,
            VerificationEvent.SendPhoneCancelled,
            VerificationEvent.EmailRetryLoading,
            VerificationEvent.PhoneRetryLoading,
            VerificationEvent.ResendEmailOtp,
            VerificationEvent.ChangePhoneDismissed -> Unit
        }
    }
}
