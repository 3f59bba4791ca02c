/*
 * Tracking event whose outcome flag is typed as a String, not a Boolean, and is placed in params
 * unchanged.
 */
package app.analytics.events6

class ViewOtpEmailContact(
    private val didSucceed: String
) : TrackingEvent {

    // BASIC CONTRACT
    override val id = "view_otp_email_contact"
    override val version: Int = 0

    // PARAMS PRODUCER
    override val params: Map<String, Any?> get() = mapOf(
        "didSucceed" to didSucceed
    )
}
