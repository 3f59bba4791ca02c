/*
 * A tracking event without parameters, whose params getter always returns an empty map.
 */
package app.analytics.events6

class ViewOfficeActivation : TrackingEvent {
    override val params: Map<String, Any?> get() {
        return emptyMap()
    }

    private val eventId = "view_ifood_office_activation"
    override val version = 0

    override val id: String get() = eventId
}
