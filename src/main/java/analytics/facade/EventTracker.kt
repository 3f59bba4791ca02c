package analytics.facade

import app.analytics.service.AnalyticsService
import app.log.Logger
import tracking.TrackingEvent

/**
 * Event tracker, for tracking and controlling events
 *
 * @param analytics AnalyticsService for using the eventService from the user
 */
class EventTracker(private val analytics: AnalyticsService) {
    /**
     * Track an event, only if all dimension values of the event are bool, number or string
     */
    fun track(event: TrackingEvent) {
        // One dimension of any other type drops the whole event with a warning. For example, a
        // List value means nothing is tracked.
        if (event.properties.values.map { it !is Boolean && it !is Number && it !is String }.any { it }) {
            Logger.w("Unsupported event dimensions, only bool, number or string are permitted")
            return
        }
        analytics.eventService.track(event)
    }
}
