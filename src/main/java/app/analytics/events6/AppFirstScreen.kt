/*
 * Reports the first screen and flow opened plus the authentication state; the three arguments have
 * no defaults, so callers must pass each, though null is accepted.
 */
package app.analytics.events6

class AppFirstScreen(
    private val screenOpened: String?,
    private val flowStarted: String?,
    private val isAuthenticated: Boolean?
) : AnalyticsEvent {
    override val id: String = "app_first_screen"
    override val version: Int = 0
    override val params: Map<String, Any?> get() {
        return mapOf(
            "screenOpened" to screenOpened,
            "flowStarted" to flowStarted,
            "isAuthenticated" to isAuthenticated
        )
    }
}
