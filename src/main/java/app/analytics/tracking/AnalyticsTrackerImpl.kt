/*
 * Turns each tracking call into an event object from app.analytics13 and hands it to the injected
 * analytics client. Each call lists ProviderType.FASTER as the only provider. No input is
 * validated. A null place detail simply leaves every restaurant field of the outcome event null.
 */
package app.analytics.tracking

import analytics11.AnalyticsTracker as Analytics
import analytics11.ProviderType

import br.com.miretec.suggestion.business.SuggestRestaurantOrigin as AccessPoint2

import app.analytics13.AccessPointEvent
import app.analytics13.OutcomeEvent
import app.analytics13.RestaurantViewEvent

import app.places.PlaceDetail

class AnalyticsTrackerImpl(private val analytics: Analytics) : AnalyticsTracker {

    override fun trackOutcome(
        placeDetail: PlaceDetail?,
        userNeighborhood: String?,
        userLat: String?,
        userLong: String?,
        didSucceed: String
    ) {
        // Coordinates use a safe call before toString, so a missing place or coordinate yields
        // null rather than the text "null". The user's location strings are passed on unchanged.
        val analyticsEvent = OutcomeEvent(
            didSucceed = didSucceed,
            restaurantName = placeDetail?.name,
            restaurantPlacesId = placeDetail?.placeId,
            restaurantCity = placeDetail?.city,
            restaurantNeighborhood = placeDetail?.neighborhood,
            restaurantState = placeDetail?.state,
            restaurantCountry = placeDetail?.country,
            restaurantLatitude = placeDetail?.latitude?.toString(),
            restaurantLongitude = placeDetail?.longitude?.toString(),
            restaurantCategory = placeDetail?.category,
            userNeighborhood = userNeighborhood,
            userLat = userLat,
            userLong = userLong
        )

        // Each of the three events names FASTER as its single provider; no other provider is
        // listed anywhere in this class.
        analytics.sendEvent(
            event = analyticsEvent,
            providers = listOf(ProviderType.FASTER)
        )
    }

    override fun trackRestaurantView(restaurantName: String, restaurantsResults: Int) {
        val analyticsEvent = RestaurantViewEvent(restaurantName = restaurantName, restaurantsResults = restaurantsResults)

        analytics.sendEvent(
            event = analyticsEvent,
            providers = listOf(ProviderType.FASTER)
        )
    }

    override fun trackAccessPoint(accessPoint: AccessPoint2) {
        // Only the access point's name is sent, not the object itself.
        val analyticsEvent = AccessPointEvent(accessPoint.name)

        analytics.sendEvent(
            event = analyticsEvent,
            providers = listOf(ProviderType.FASTER)
        )
    }
}
