/*
 * Defines a tracking event for a click on aisle search, carrying the dish count, origin search and
 * cuisine.
 */
package app.analytics.events

import app.analytics.events6.TrackingEvent

/**
 * Unlike its siblings, this is a plain class with private fields. It has no value equality or
 * copy, and its data is readable only through params.
 */
class ClickAisleSearch(
    private val frnId: String? = null,
    private val availableDishes: Number? = null,
    private val originSearchId: String? = null,
    private val restaurantCuisine: String? = null,
    private val frnUuid: String? = null
    ) : TrackingEvent {
    override val version: Int = 0
    private val eventName: String = "click_aisle_search"
    override val id: String = eventName
    override val params: Map<String, Any?>
        get() = mapOf(
            "frnId" to frnId,
            "availableDishes" to availableDishes,
            "originSearchId" to originSearchId,
            "restaurantCuisine" to restaurantCuisine,
            "frnUuid" to frnUuid
        )
}
