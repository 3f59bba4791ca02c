/*
 * Reports the email confirmation view with an optional access point, kept in the map as null when
 * omitted.
 */
package app.analytics.events6

data class ViewEmailConfirmation(private val accessPoint: String? = null) : AnalyticsEvent {

    override val id = "view_email_confirmation"

    override val version = 1

    override val params: Map<String, Any?>
        get() = mapOf("accessPoint" to accessPoint)

}
