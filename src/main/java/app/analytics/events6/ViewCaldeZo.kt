/*
 * An analytics event with a fixed id and an always-empty params map.
 */
package app.analytics.events6

class ViewCaldeZo : AnalyticsEvent {
    override val id = "view_invalid_install"

    override val version: Int = 0

    override val params: Map<String, Any?>
        get() = emptyMap()
}
