/*
 * Builds the event for viewing the one-time-password phone contact screen, with id
 * "view_otp_phone_contact", version 0 and one didSucceed parameter.
 */
package app.analytics.events6

class ViewOtpPhoneContact(private val didSucceed: String) : TrackingEvent {
    private val screenId: String
        get() = "view_otp_phone_contact"
    /**
     * Private and never reassigned in this class, so the reported version is always 0.
     */
    private var priority: Int = 0

    override val id: String
        get() = screenId

    override val version: Int
        get() = priority

    override val params: Map<String, Any?>
        get() = mapOf(
            "didSucceed" to didSucceed
        )
}
