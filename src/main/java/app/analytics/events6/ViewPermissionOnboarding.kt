/*
 * Records which permission onboarding screen was viewed, where screenName is required and sent
 * under the same key.
 */
package app.analytics.events6

class ViewPermissionOnboarding(
    val screenName: String
): AnalyticsEvent {
    override val id: String = "view_permission_onboarding"
    override val version: Int = 0
    override val params: Params
        get() = mapOf(
            "screenName" to screenName
        )
}
