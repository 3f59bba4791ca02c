/*
 * Closed set of events for email and phone OTP steps: loading, sent, verified, retry, change,
 * resend, success, error and cancel. Singleton objects carry no data, while data classes carry the
 * payload each case needs. Because the hierarchy is sealed, a `when` over it can be exhaustive.
 */
package auth.otp

sealed class VerificationEvent {
    object SendEmailLoading : VerificationEvent()
    object EmailOtpLoading : VerificationEvent()
    object EmailOtpSent : VerificationEvent()
    object PhoneOtpLoading : VerificationEvent()
    object EmailOtpVerified : VerificationEvent()
    object PhoneOtpVerified : VerificationEvent()
    data class SendEmailSaved(val email: String) : VerificationEvent()
    /**
     * Every field is nullable, so consumers must handle a missing phone, ddi or challenge.
     */
    data class SendPhoneSaved(
        val phone: String?,
        val ddi: Int?,
        val preConditionChallenge: PreConditionChallenge?
    ) : VerificationEvent()

    object ViewEmailOtpScreen : VerificationEvent()
    data class ViewOtpPhoneScreen(val otpCredential: OtpCredential) : VerificationEvent()
    data class SendOtpEmailRetryCode(val expiredCode: Boolean) : VerificationEvent()
    data class SendOtpPhoneRetryCode(val expiredCode: Boolean, val otpCredential: OtpCredential) :
        VerificationEvent()

    object PhoneRetryLoading : VerificationEvent()
    object EmailRetryLoading : VerificationEvent()
    data class SendChangeEmail(val accessPointDialog: OtpVerifyState) : VerificationEvent()
    data class SendChangePhone(val accessPointDialog: OtpFailureState) : VerificationEvent()
    object ChangeEmailDismissed : VerificationEvent()
    object ChangePhoneDismissed : VerificationEvent()
    object ResendEmailOtp : VerificationEvent()
    object ResendPhoneOtp : VerificationEvent()
    /**
     * The flag is private but still part of equals, hashCode and toString, so two events differ
     * when only the flag differs.
     */
    data class SendEmailSuccess(private val resend: Boolean) : VerificationEvent()
    data class SendPhoneSuccess(private val resend: Boolean) : VerificationEvent()
    /**
     * The private error is likewise only visible through equals, hashCode and toString.
     */
    data class GenericEmailOtpError(private val error: SendOtpResult) : VerificationEvent()
    data class GenericPhoneOtpError(private val error: SendOtpResult) : VerificationEvent()
    object SendEmailCancelled : VerificationEvent()
    object SendPhoneCancelled : VerificationEvent()
}
