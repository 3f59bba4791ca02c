/*
 * Tracking event with version 0, an empty params map and a constant id read from clickId.
 */
package app.tracking

import app.analytics.events6.TrackingEvent

class ClickTrackingInfo : TrackingEvent {
    override var version: Int = 0
        private set
    override val params: Map<String, Any>
        get() = emptyMap()

    private val clickId: String = "click_this_is_not_my_number"

    override val id: String
        get() = clickId
}
