/*
 * Builds the OTP-expired alert click event from a channel label and the contact change option
 * given at construction. The channel is email when the access point is the email authentication
 * view. Otherwise the metadata's OTP type string is used, the same way as in the matching view
 * event factory.
 */
package analytics.events.model

import app.analytics.events6.AnalyticsEvent
import app.analytics.events6.ClickAuthOtpExpiredAlert
import auth4.AuthenticationMetadata
import auth4.ContactChangeAction
import auth4.OtpChannel

class LoginOptionSelectedEventFactory(
    private val option: ContactChangeAction
) : AuthMetadataEventFactory {

    override fun createEventFromMetadata(authMetadata: AuthenticationMetadata): AnalyticsEvent =
        ClickAuthOtpExpiredAlert(
            if (authMetadata.authViewAccessPoint.isViewAuthenticateEmail()) {
                OtpChannel.Email.toString()
            } else {
                authMetadata.authOtpType.toString()
            },
            option.toString()
        )
}
