/*
 * Parameterless tap event whose id string does not match the class name.
 */
package app.analytics.events6

class ClickActivateOffice : AnalyticsEvent {
    override val id: String = "click_activate_ifood_office"
    override val version: Int = 0
    override val params: Map<String, Any?> get() {
        return emptyMap()
    }
}
