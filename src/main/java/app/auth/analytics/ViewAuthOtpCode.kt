/*
 * Records that the OTP code screen was shown; every field defaults to null, so the event can be
 * built with no arguments.
 */
package app.auth.analytics

import app.analytics.events6.TrackingEvent

data class ViewAuthOtpCode(
    private val authType: String? = null,
    private val accessPoint: String? = null,
    private val authTypeValue: String? = null
) : TrackingEvent {
    /**
     * Unset fields are still sent, as null values.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "authType" to authType,
            "accessPoint" to accessPoint,
            "authTypeValue" to authTypeValue
        )

    override val id = "view_auth_otp_code"

    override val version = 4
}
