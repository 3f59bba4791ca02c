/*
 * Handles club checkout routes by opening either the multi-offer or the standard club checkout,
 * passing the club id, group id and the route's query parameters as the tracking map. Routes of
 * any other type are declined by returning false.
 */
package app.club

import app.garrorex.config.CheckoutOfferVariants
import app.navigation7.NavigationRoute
import app.navigation7.RouteHandler
import app.navigation7.RouteSource
import club.zenvinex.GarroRexRouter

class ClubCheckoutHandler(
    private val garroRexNavigator: GarroRexRouter,
    private val multiOfferFeatureRemoteConfigService: CheckoutOfferVariants,
) : RouteHandler {
    override fun handle(
        route: NavigationRoute,
        source: RouteSource
    ): Boolean {
        if (route !is ClubCheckoutRoute) return false

        // Only the exact string "true" counts; a null params map or a missing key yields false.
        val multiOfferEnabledInRoute = route.params?.get("multiOfferCheckout") == "true"
        val multiOfferEnabledInABTest = multiOfferFeatureRemoteConfigService.isEnabled()
        // The multi-offer checkout opens only when both the route flag and the remote config
        // agree.
        val shouldOpenMultiOfferCheckout = multiOfferEnabledInRoute && multiOfferEnabledInABTest

        if (shouldOpenMultiOfferCheckout) {
            garroRexNavigator.showClubMultiOfferCheckout(
                clubId = route.clubId,
                groupId = route.groupId,
                trackingMap = route.params
            )
        } else {
            garroRexNavigator.showClubCheckout(
                clubId = route.clubId,
                groupId = route.groupId,
                trackingMap = route.params
            )
        }

        return true
    }
}
