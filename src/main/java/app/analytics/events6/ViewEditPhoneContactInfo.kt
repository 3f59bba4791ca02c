/*
 * As a plain class rather than a data class, instances compare by identity, so two with equal
 * didSucceed are unequal.
 */
package app.analytics.events6

class ViewEditPhoneContactInfo(private val didSucceed: String) : AnalyticsEvent {

    override val id = "view_edit_phone_contact_info"

    override val version = 0

    override val params: Map<String, Any?>
        get() = mapOf("didSucceed" to didSucceed)

}
