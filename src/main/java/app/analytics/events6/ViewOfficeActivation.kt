package app.analytics.events6

/**
 * This event carries no parameters, only its id and version.
 */
class ViewOfficeActivation : TrackingEvent {
    override fun getParams(): Map<String, Any?> {
        // An empty map is returned rather than null.
        return emptyMap()
    }

    private val eventId = "view_ifood_office_activation"
    private val version = 0
    override fun getVersion(): Int = this.version

    override fun getId(): String = eventId
}
