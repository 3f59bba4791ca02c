/*
 * Analytics event with id click_suggest_restaurant_search that reports the restaurant name and the
 * result count, which may be any Number subtype.
 */
package app.analytics13

import app.analytics.events6.AnalyticsEvent

class RestaurantViewEvent(
    private val restaurantName: String,
    private val restaurantsResults:Number
) : AnalyticsEvent {

    override val params: Map<String, Any>
        get() = mapOf(
            "restaurantName" to restaurantName,
            "restaurantsResults" to restaurantsResults
        )

    override val version: Int = 0

    override val id = "click_suggest_restaurant_search"

}
