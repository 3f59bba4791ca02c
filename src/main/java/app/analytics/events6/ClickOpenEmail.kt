/*
 * Analytics event click_open_email at version 0, with no parameters.
 */
package app.analytics.events6

class ClickOpenEmail : AnalyticsEvent {

    override val version: Int = 0

    override val id: String = "click_open_email"

    override val params: Map<String, Any?>
        get() = mapOf(

        )
}
