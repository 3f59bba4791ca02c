/*
 * Analytics event with id callback_suggest_restaurant that reports a suggest-restaurant outcome: a
 * success value plus optional restaurant and user location details, all passed as strings.
 */
package app.analytics13

import app.analytics.events6.AnalyticsEvent

/**
 * didSucceed is the only non-null argument, and it is a String rather than a Boolean.
 */
class OutcomeEvent(
    private val didSucceed: String,
    private val restaurantName: String?,
    private val restaurantPlacesId: String?,
    private val restaurantCity: String?,
    private val restaurantNeighborhood: String?,
    private val restaurantState: String?,
    private val restaurantCountry: String?,
    private val restaurantLatitude: String?,
    private val restaurantLongitude: String?,
    private val restaurantCategory: String?,
    private val userNeighborhood: String?,
    private val userLat: String?,
    private val userLong: String?,
): AnalyticsEvent {

    /**
     * Builds a new map on every read, and every key is always present even when its value is null,
     * which is why the value type is Any?.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "didSucceed" to didSucceed,
            "restaurantName" to restaurantName,
            "restaurantPlacesId" to restaurantPlacesId,
            "restaurantCity" to restaurantCity,
            "restaurantNeighborhood" to restaurantNeighborhood,
            "restaurantState" to restaurantState,
            "restaurantCountry" to restaurantCountry,
            "restaurantLatitude" to restaurantLatitude,
            "restaurantLongitude" to restaurantLongitude,
            "restaurantCategory" to restaurantCategory,
            "userNeighborhood" to userNeighborhood,
            "userLat" to userLat,
            "userLong" to userLong
        )

    /**
     * Declared as version 1, while the other two suggest-restaurant events in this package declare
     * version 0.
     */
    override val version: Int = 1

    override val id = "callback_suggest_restaurant"
}
