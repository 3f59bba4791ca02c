/*
 * Builds the OTP-expired alert view event. The channel is labelled as email when the metadata's
 * access point is the email authentication view, and otherwise with the metadata's OTP type
 * string.
 */
package analytics.events.model

import app.analytics.events6.AnalyticsEvent
import app.analytics.events6.ViewAuthOtpExpiredAlert
import auth4.AuthenticationMetadata
import auth4.OtpChannel

class LoginAttemptEventFactory : AuthMetadataEventFactory {

    override fun createEventFromMetadata(authMetadata: AuthenticationMetadata): AnalyticsEvent =
        ViewAuthOtpExpiredAlert(
            if (authMetadata.authViewAccessPoint.isViewAuthenticateEmail()) {
                OtpChannel.Email.toString()
            } else {
                authMetadata.authOtpType.toString()
            }
        )
}
