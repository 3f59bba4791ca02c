/*
 * Tracking event whose only param is the nullable nc flag, sent under key nc.
 */
package app.analytics.events6

class EventUserdataAttributes(private val nc: Boolean?) : TrackingEvent {
    override val id = "event_userdata_attributes"
    override val version = 0

    override val params: Map<String, Any?>
        get() = mapOf(
            Pair("nc", nc),
        )
}
