/*
 * Email authentication view event at version 4; accessPoint defaults to null, leaving that key
 * present with no value.
 */
package app.analytics.events6

data class ViewAuthenticateEmail(
    val accessPoint: String? = null
) : AnalyticsEvent {
    override val id: String = "view_authenticate_email"
    override val version: Int = 4
    override val params: Map<String, Any?> get() {
        return mapOf(
            "accessPoint" to accessPoint
        )
    }
}
