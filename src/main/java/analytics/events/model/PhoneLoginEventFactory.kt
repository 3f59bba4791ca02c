/*
 * Builds the resend-code alert view event with one channel label. The label is email for the email
 * authentication access point, and otherwise the metadata's OTP type string.
 */
package analytics.events.model

import app.analytics.events6.AnalyticsEvent
import app.analytics.events6.ViewAuthOtpResendCodeAlert
import auth4.AuthenticationMetadata
import auth4.OtpChannel

class PhoneLoginEventFactory : AuthMetadataEventFactory {

    override fun createEventFromMetadata(authMetadata: AuthenticationMetadata): AnalyticsEvent = ViewAuthOtpResendCodeAlert(
        if (authMetadata.authViewAccessPoint.isViewAuthenticateEmail()) {
            OtpChannel.Email.toString()
        } else {
            authMetadata.authOtpType.toString()
        }
    )
}
