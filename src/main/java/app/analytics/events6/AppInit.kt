/*
 * Wraps app-start timing and launch source as a tracking event with a fixed id and version 0.
 */
package app.analytics.events6

class AppInit(
    private val startTime: String?,
    private val endTime: String?,
    private val openedBy: String?,
    private val deeplink: String?
) : TrackingEvent {

    /**
     * The map is built anew on each read, and null fields stay in it as null-valued keys.
     */
    override val params: Map<String, Any?> get() {
        return mapOf(
            "startTime" to startTime,
            "endTime" to endTime,
            "openedBy" to openedBy,
            "deeplink" to deeplink
        )
    }

    private val eventId = "app_init"
    override val version = 0


    override val id: String get() = this.eventId
}
