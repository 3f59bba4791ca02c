/*
 * Parameterless tracking event: params returns an empty map on every read, and only the id and
 * version identify it.
 */
package app.analytics.events6

class ClickClearFilter() : TrackingEvent {

    // BASIC CONTRACT
    override val id = "click_clear_filter"
    override val version: Int = 0

    // PARAMS PRODUCER
    override val params get() = emptyMap<String, Any?>()
}
