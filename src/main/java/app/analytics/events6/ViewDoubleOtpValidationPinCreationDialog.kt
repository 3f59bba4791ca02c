/*
 * Marks that the PIN creation dialog was shown, and it sends an empty parameter map.
 */
package app.analytics.events6

class ViewDoubleOtpValidationPinCreationDialog : AnalyticsEvent {
    override val id: String = "view_double_otp_validation_pin_creation_dialog"
    override val version: Int = 0
    override val params: Params
        get() = mapOf()

}
