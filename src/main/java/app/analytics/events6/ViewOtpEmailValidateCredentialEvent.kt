/*
 * Reports an email OTP credential validation view at version 0; didSucceed is carried as a String,
 * not a Boolean.
 */
package app.analytics.events6

class ViewOtpEmailValidateCredentialEvent(

  private val didSucceed: String

) : TrackingEvent {

  private val eventName = "view_otp_email_validate_credential"

  override val version: Int = 0

  override val id: String
    get() = eventName

  override val params: Map<String, Any?>
    get() = mapOf(
      "didSucceed" to didSucceed,
    )
}
