/*
 * Each method builds one loyalty event from its arguments and hands it to the analytics tracker
 * with a fixed provider list. Impression and tap events go only to Faster, while the carousel
 * event also goes to Amplitude.
 */
package app.di3

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import loyalty.event.LoyaltyDetailsEvent
import loyalty.event.LoyaltyDialogEvent
import loyalty.event.LoyaltyScreenEvent

class RestaurantEventTracker(private val analytics: AnalyticsTracker) {
    fun trackRestaurantImpression(
        restaurantId : String,
        loyaltyProgress : Int,
        loyaltyTotal : Int,
        accessPoint : String) {
        // Arguments are passed by position, so their order here has to follow the event's
        // constructor.
        analytics.sendEvent(
            LoyaltyDetailsEvent(
                restaurantId,
                loyaltyProgress,
                loyaltyTotal,
                accessPoint
            ),
            providers = listOf(ProviderType.FASTER)
        )
    }

    fun trackRestaurantTap(
        restaurantId : String,
        accessPoint : String,
        loyaltyProgress : Int,
        loyaltyTotal : Int,
    ) {
        // Here accessPoint is the second argument, while trackRestaurantImpression passes it last,
        // so keep each order when editing.
        analytics.sendEvent(
            LoyaltyDialogEvent(
                restaurantId,
                accessPoint,
                loyaltyProgress,
                loyaltyTotal
            ),
            providers = listOf(ProviderType.FASTER)
        )
    }

    fun trackCarouselEvent(
        loyaltyQtt: Int,
        loyaltyQttCompleted: Int,
        accessPoint: String,
    ) {
        // This is the only method in this class that also sends to Amplitude.
        analytics.sendEvent(
            LoyaltyScreenEvent(loyaltyQtt, loyaltyQttCompleted, accessPoint),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }
}
