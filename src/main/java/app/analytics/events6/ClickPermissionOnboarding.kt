/*
 * Records which action button was tapped on which onboarding screen; both strings are required and
 * non-null, at event version 1.
 */
package app.analytics.events6

class ClickPermissionOnboarding(
    private val screenName: String,
    private val actionButton: String
) : AnalyticsEvent {
    override val id: String = "click_permission_onboarding"
    override val version: Int = 1
    override val params: Map<String, Any?> get() {
        return mapOf(
            "screenName" to screenName,
            "actionButton" to actionButton
        )
    }
}
