/*
 * Analytics event af_reinstall at version 0, with an empty parameter map.
 */
package app.analytics.events6

class AfReinstall : AnalyticsEvent {

    override val version: Int = 0

    override val id: String = "af_reinstall"

    override val params: Map<String, Any?>
        get() = mapOf(

        )
}
