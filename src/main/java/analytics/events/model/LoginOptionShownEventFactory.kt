/*
 * Builds the resend-code alert click event, pairing a channel label with the contact change option
 * fixed at construction.
 */
package analytics.events.model

import app.analytics.events6.AnalyticsEvent
import app.analytics.events6.ClickAuthOtpResendCodeAlert
import auth4.AuthenticationMetadata
import auth4.ContactChangeAction
import auth4.OtpChannel

class LoginOptionShownEventFactory(
    private val option: ContactChangeAction
) : AuthMetadataEventFactory {

    override fun createEventFromMetadata(authMetadata: AuthenticationMetadata): AnalyticsEvent =
        ClickAuthOtpResendCodeAlert(
            authType =
            if (authMetadata.authViewAccessPoint.isViewAuthenticateEmail()) {
                OtpChannel.Email.toString()
            } else {
                authMetadata.authOtpType.toString()
            },
            option = option.toString()
        )
}
