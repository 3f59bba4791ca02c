/*
 * Checks an event's dimension values and forwards the event's fields as a TrackingEvent to the
 * event service.
 */
package com.drabeza.faster.sdk.analytics

import com.drabeza.faster.sdk.analytics.model.Event
import app.analytics.service.AnalyticsService
import com.drabeza.faster.sdk.util.Log
import tracking.TrackingEvent

class FasterEvent(
    private val analytics: AnalyticsService
) {

    fun register(event: Event) {
        // A dimension that is not a Boolean, Number or String, such as a nested map, drops the
        // whole event and only logs an error.
        val doNotSave = event.dimensions.values
            .distinct()
            .map { it !is Boolean && it !is Number && it !is String }
            .distinct().contains(true)
        if (!doNotSave) {
            analytics.eventService.track(TrackingEvent(event.id, event.externalId, event.type, event.revision, event.dimensions))
        } else {
            Log.error("Unsupported event dimensions, only bool, number or string are permitted")
        }
    }

}
