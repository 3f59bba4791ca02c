/*
 * Analytics event callback_edit_phone_contact, version 0, reporting the outcome as a string.
 */
package app.analytics.events6

class CallbackEditPhoneContact(
    private val didSucceed: String
) : AnalyticsEvent {

    override val id: String = "callback_edit_phone_contact"
    override val version: Int = 0

    /**
     * The map is rebuilt on every read.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "didSucceed" to this.didSucceed
        )

}
