/*
 * Tracking event for "learn more" about CO2, holding where it was triggered.
 */
package events

import app.analytics.events6.TrackingEvent

data class ClickLearnMoreCo2(
    private val triggerFrom: String? = null
) : TrackingEvent {
    override val id: String = "click_learn_more_co2"
    override val version: Int = 0
    override val params: Map<String, Any?> = mapOf(
        "triggerFrom" to triggerFrom
    )
}
