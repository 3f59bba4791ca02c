/*
 * Analytics event view_edit_email_contact_info, version 0, sending the didSucceed string as its
 * only parameter.
 */
package app.analytics.events6

class ViewEditEmailContactInfo(
    private val didSucceed: String
) : AnalyticsEvent {

    override val id: String = "view_edit_email_contact_info"
    override val version: Int = 0

    override val params: Map<String, Any?>
        get() = mapOf(
            "didSucceed" to this.didSucceed
        )

}
