/*
 * Marks a view of the OTP phone-validation PIN-creation screen, sending authType as its single
 * param, null when unset.
 */
package app.analytics.events6

data class ViewOtpPhoneValidationPinCreationEvent(
  val authType: String? = null
) : AnalyticsEvent {

  override val id = "view_otp_phone_validation_pin_creation"
  override val version = 0
  override val params get() = mapOf("authType" to authType)

  override fun toString(): String = "ViewOtpPhoneValidationPinCreation(authType=$authType)"
}
