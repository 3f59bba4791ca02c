package app.analytics.tracking

import br.com.miretec.suggestion.business.SuggestRestaurantOrigin as AccessPoint2

import app.places.PlaceDetail

interface AnalyticsTracker {

    /**
     * Each method sends a single event to the FASTER provider.
     */
    fun trackAccessPoint(accessPoint: AccessPoint2)

    fun trackOutcome(placeDetail: PlaceDetail?, orderId: String?, screenName: String?, retailersId: String?, didSucceed: String)

    fun trackRestaurantView(restaurantName: String, restaurantId: Int)
}
