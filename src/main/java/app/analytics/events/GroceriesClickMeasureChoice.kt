/*
 * Defines a tracking event recording which measure the user chose in groceries.
 */
package app.analytics.events

import app.analytics.events6.TrackingEvent

data class GroceriesClickMeasureChoice(
    val userSelectedMeasure: String? = null
) : TrackingEvent {
    override val version: Int = 0
    private val eventName: String = "groceries_click_measure_choice"
    override val id: String = eventName
    /**
     * A single-entry map, which holds null when no measure was passed.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "userSelectedMeasure" to userSelectedMeasure
        )
}
