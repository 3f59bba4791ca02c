/*
 * Tap event with no parameters; params returns an empty map on every read.
 */
package app.analytics.events6

class ClickAccountAccessBlockedBack : AnalyticsEvent {
    override val id: String = "click_account_access_blocked_back"
    override val version: Int = 0
    override val params: Map<String, Any?> get() {
        return emptyMap()
    }
}
