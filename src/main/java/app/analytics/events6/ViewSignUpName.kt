/*
 * Sign-up name view event at version 1; access point, provider and state are all optional strings
 * defaulting to null, each sent under its own key.
 */
package app.analytics.events6

data class ViewSignUpName(
    val accessPoint: String? = null,
    val provider: String? = null,
    val state: String? = null
) : AnalyticsEvent {
    override val id: String = "view_sign_up_name"
    override val version: Int = 1
    override val params: Map<String, Any?> get() {
        return mapOf(
            "accessPoint" to accessPoint,
            "provider" to provider,
            "state" to state
        )
    }
}
