package app.analytics.events11

import app.analytics.events6.TrackingEvent

/**
 * This is used to track "app opened" event.
 */
class AppOpenedEvent : TrackingEvent {

    private var count: Int = 0
    private val eventId: String = "ifood_app_opened"

    /**
     * Always returns 0, since count is never changed in this class.
     */
    override val version: Int get() = count
    override val params: Map<String, Any?> get() = emptyMap()
    override val id: String get() = eventId
}
