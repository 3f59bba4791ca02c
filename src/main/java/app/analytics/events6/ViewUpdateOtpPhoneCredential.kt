/*
 * Tracking event carrying one required action string under the key action, at version 0.
 */
package app.analytics.events6

data class ViewUpdateOtpPhoneCredential(
    val action: String
) : TrackingEvent {

    // BASIC CONTRACT
    override val id = "view_update_otp_phone_credential"
    override val version: Int = 0

    // PARAMS PRODUCER
    override val params: Map<String, Any?> get() = mapOf(
        "action" to action
    )
}
