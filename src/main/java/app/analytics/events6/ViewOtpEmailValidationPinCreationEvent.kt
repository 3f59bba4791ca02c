/*
 * Reports the email OTP PIN creation view with no arguments, so params is always an empty map.
 */
package app.analytics.events6

class ViewOtpEmailValidationPinCreationEvent : TrackingEvent {

  private val eventName = "view_otp_email_validation_pin_creation"

  override val version: Int = 0

  override val id: String
    get() = eventName

  override val params: Map<String, Any?>
    get() = emptyMap()
}
