/*
 * Maps the checkout terms-of-service config into a model with separate subscription and club
 * parts. Each part's URL goes through resolveNavigationRoute. That method returns the resolved
 * route and, when the part is enabled but its URL does not resolve, dispatches an error log naming
 * the URL and offer type.
 */
package app.order.status

import app.navigation7.NavigationRoute
import app.settings.di3.NavigationResolver
import br.com.miretec.garrorex.config.alvivia.ClubCheckoutTermsOfServiceContentValue
import club.sylemex.OfferType
import club.sylemex.TermsOfServiceModel
import error.logging.ErrorLogDispatcher

class ClubTermsOfServiceMapper(
    private val getNavigationRoute: NavigationResolver,
) {
    private fun resolveNavigationRoute(url: String, enabled: Boolean, source: OfferType): NavigationRoute? {
        val route = getNavigationRoute.resolve(url)
        // A disabled part with a bad URL is not logged. Either way the route is null, so that
        // part's action in the model is null.
        if (enabled && route == null) {
            ErrorLogDispatcher.instance.dispatch(
                logName = "CLUB-CHECKOUT-TOS-INVALID-URL",
                logMessage = "CLUB-CHECKOUT-TOS-INVALID-URL",
                params = mapOf(
                    "Invalid URL" to url,
                    "Source" to source.name
                )
            )
        }
        return route
    }

    fun toTermsOfServiceModel(
        from: ClubCheckoutTermsOfServiceContentValue,
    ): TermsOfServiceModel {
        return from.run {
            TermsOfServiceModel(
                subscriptionEnabled = subscription_enabled,
                subscriptionText = subscription_text,
                subscriptionAction = resolveNavigationRoute(subscription_url, subscription_enabled, OfferType.SUBSCRIPTION),
                clubEnabled = club_enabled,
                clubText = club_text,
                clubAction = resolveNavigationRoute(club_url, club_enabled, OfferType.CLUB),
            )
        }
    }
}
