/*
 * Tracking event for the neutral CO2 click, holding the trigger source and the UI type.
 */
package events

import app.analytics.events6.TrackingEvent

data class ClickNeutralCo2(
    private val triggerFrom: String? = null,
    private val uiType: String? = null,
) : TrackingEvent {
    override val id: String = "click_neutral_co2"
    override val version: Int = 0
    /**
     * Both parameters default to null but remain as keys in the map.
     */
    override val params: Map<String, Any?> = mapOf(
        "triggerFrom" to triggerFrom,
        "uiType" to uiType,
    )
}
