/*
 * Analytics event click_auth_otp_expired_alert reports authType and option at version 0; both are
 * optional and default to null.
 */
package app.analytics.events6

import app.analytics.events6.AnalyticsEvent

data class ClickAuthOtpExpiredAlert(
    private val authType: String? = null,
    private val option: String? = null
) : AnalyticsEvent {

    override val id: String = "click_auth_otp_expired_alert"
    private var priority: Int = 0

    /**
     * Both keys are always present, and a value that was not given appears as null.
     */
    override val params: Map<String, Any?> get() =
        mapOf(
            "authType" to authType,
            "option" to option
        )

    override val version: Int get() = priority
}
