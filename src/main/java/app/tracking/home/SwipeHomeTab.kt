package app.tracking.home

import app.analytics.events6.TrackingEvent

/**
 * Event sent when the user swipes between home tabs; it carries no parameters.
 */
class SwipeHomeTab : TrackingEvent {
    override val id: String = "swipe_home_tab"
    override val version: Int = 0
    /**
     * Always empty, so the event is identified only by id and version.
     */
    override val params: Map<String, Any?>
        get() = emptyMap()
}
