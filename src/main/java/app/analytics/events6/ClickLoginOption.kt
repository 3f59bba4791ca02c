/*
 * Tracking event for a login button click; the authentication type is required while the access
 * point may be null.
 */
package app.analytics.events6

// Clique em botão de login
data class ClickLoginOption(
    val accessPoint: String?,
    val authenticationType: String,
) : TrackingEvent {
    override val id = "click_login_option"
    override val version = 5

    override val params: Map<String, Any?>
        get() = mapOf(
            "accessPoint" to accessPoint,
            "authenticationType" to authenticationType,
        )
}
