/*
 * View event for an expired code alert; authType defaults to null and is still sent as a key.
 */
package app.analytics.events6

data class ViewAuthOtpExpiredAlert(
    val authType: String? = null
) : AnalyticsEvent {
    override val id: String = "view_auth_otp_expired_alert"
    override val version: Int = 0
    override val params: Map<String, Any?> get() {
        return mapOf(
            "authType" to authType
        )
    }
}
