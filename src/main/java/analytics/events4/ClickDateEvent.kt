/*
 * Analytics event at version 2 for a date click. Each read of params rebuilds a map from the date
 * count, the availability flag and the nullable origin.
 */
package analytics.events4

import app.analytics.events6.AnalyticsEvent

class ClickDateEvent(
    private val totalDates: Number,
    private val availability: Boolean,
    private val origin: String?
) : AnalyticsEvent {

    override val id = "click_date"
    override val version = 2
    override val params
        get() = mapOf(
            "totalDates" to totalDates,
            "availability" to availability,
            "origin" to origin
        )

}
