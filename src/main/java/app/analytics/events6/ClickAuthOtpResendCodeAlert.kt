/*
 * Tracking event for the resend-code alert of an OTP step, carrying the auth type and the chosen
 * option, both nullable and null by default.
 */
package app.analytics.events6

data class ClickAuthOtpResendCodeAlert(
    // DEFAULT PARAMS
    val authType: String? = null,
    val option: String? = null
) : TrackingEvent {

    // BASIC CONTRACT
    override val id = "click_auth_otp_resend_code_alert"
    override val version: Int = 0

    // PARAMS PRODUCER
    override val params: Map<String, Any?> get() = mapOf(
        "authType" to authType,
        "option" to option
    )
}
