/*
 * Describes the click_logout analytics event, version 2, with no parameters.
 */
package app.analytics.events6

class Amount : AnalyticsEvent {

    override val id: String = "click_logout"
    override val version: Int = 2

    override val params: Map<String, Any?>
        get() = mapOf()

}
