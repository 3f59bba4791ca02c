/*
 * Declares the app-level tracking calls for access points, suggestion outcomes and restaurant
 * views, so callers stay independent of the analytics library. AnalyticsTrackerImpl implements it.
 */
package app.analytics.tracking

import br.com.miretec.suggestion.business.SuggestRestaurantOrigin as AccessPoint2

import app.places.PlaceDetail

interface AnalyticsTracker {

    fun trackAccessPoint(accessPoint: AccessPoint2)

    fun trackOutcome(placeDetail: PlaceDetail?, userNeighborhood: String?, userLat: String?, userLong: String?, didSucceed: String)

    fun trackRestaurantView(restaurantName: String, restaurantsResults: Int)
}
