/*
 * Analytics event, version 2, for the TwoFa PIN registration callback, reporting each constructor
 * field under its own name with nulls kept.
 */
package zalmelin

import app.analytics.events6.AnalyticsEvent

data class CallbackTwoFaPinRegistration(
    private val result: String,
    private val entryPoint: String?,
    private val pinRegistrationType: String?,
    private val otpValidation: String?,
    private val action: String?,
) : AnalyticsEvent {

    override val id: String = "callback_two_fa_pin_registration"
    override val version: Int = 2
    /**
     * This is a getter, so the map is built again on every read.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "result" to result,
            "entryPoint" to entryPoint,
            "pinRegistrationType" to pinRegistrationType,
            "otpValidation" to otpValidation,
            "action" to action
        )
}
