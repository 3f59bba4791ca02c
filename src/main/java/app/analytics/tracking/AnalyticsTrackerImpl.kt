package app.analytics.tracking

import com.normemex.android.core.analytics.Analytics
import analytics11.ProviderType

import app.accesspoint.AccessPoint2

import app.analytics13.AccessPointEvent
import app.analytics13.OutcomeEvent
import app.analytics13.RestaurantViewEvent

import app.places.PlaceDetail

class AnalyticsTrackerImpl(private val analytics: Analytics) : AnalyticsTracker {

    override fun trackOutcome(
        placeDetail: PlaceDetail?,
        orderId: String?,
        screenName: String?,
        retailersId: String?,
        didSucceed: String
    ) {
        // Every place field stays null when placeDetail is null; didSucceed becomes the event
        // name.
        val analyticsEvent = OutcomeEvent(
            event = didSucceed,
            markName = placeDetail?.name,
            restaurantId = placeDetail?.placeId,
            city = placeDetail?.city,
            neighborhood = placeDetail?.neighborhood,
            state = placeDetail?.state,
            country = placeDetail?.country,
            latitude = placeDetail?.latitude?.toString(),
            longitude = placeDetail?.longitude?.toString(),
            category = placeDetail?.category,
            screenName = screenName,
            orderId = orderId,
            retailerId = retailersId
        )

        // Only the FASTER provider receives this event, not every registered provider.
        analytics.sendEvent(
            event = analyticsEvent,
            providerSettings = listOf(ProviderType.FASTER)
        )
    }

    override fun trackRestaurantView(restaurantName: String, restaurantId: Int) {
        val analyticsEvent = RestaurantViewEvent(restaurantName = restaurantName, restaurantId = restaurantId)

        analytics.sendEvent(
            event = analyticsEvent,
            providerSettings = listOf(ProviderType.FASTER)
        )
    }

    override fun trackAccessPoint(accessPoint: AccessPoint2) {
        // Only the access point's value is sent, not the object itself.
        val analyticsEvent = AccessPointEvent(accessPoint.value)

        analytics.sendEvent(
            event = analyticsEvent,
            providerSettings = listOf(ProviderType.FASTER)
        )
    }
}
