/*
 * Reports an email credential check result; didSucceed is a required String rather than a Boolean.
 */
package app.analytics.events6

class CallbackValidateEmailCredential(
    private val didSucceed: String
) : AnalyticsEvent {
    override val id: String = "callback_validate_email_credential"
    override val version: Int = 0
    override val params: Map<String, Any?> get() {
        return mapOf(
            "didSucceed" to didSucceed
        )
    }
}
