/*
 * View tracking event without parameters; params is always an empty map, and only the id and
 * version identify it.
 */
package app.analytics.events6

class ViewTwoFaPinUsage() : TrackingEvent {

    // BASIC CONTRACT
    override val id = "view_two_fa_pin_usage"
    override val version: Int = 0

    // PARAMS PRODUCER
    override val params get() = emptyMap<String, Any?>()
}
