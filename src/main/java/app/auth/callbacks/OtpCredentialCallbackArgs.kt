/*
 * Emits a ViewOtpPhoneValidationPinCreationEvent whose single field is the credential's toString
 * output, so the event text depends on how OtpCredential renders itself.
 */
package app.auth.callbacks

import app.analytics.events6.AnalyticsEvent
import app.analytics.events6.ViewOtpPhoneValidationPinCreationEvent
import auth.otp.OtpCredential

internal class OtpCredentialCallbackArgs(
    private val otpCredential : OtpCredential
) : CallbackArgsFactory {
    override fun createArgs(): AnalyticsEvent {
        return ViewOtpPhoneValidationPinCreationEvent(
            otpCredential.toString()
        )
    }

}
