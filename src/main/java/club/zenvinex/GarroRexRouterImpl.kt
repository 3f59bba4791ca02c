/*
 * Implements the club routes on top of Navigator2. Each route builds its screen's arguments and
 * asks the navigator to show the screen with a slide transition. Both checkout routes pass the
 * same stack tag. The three profile routes reuse GarroRexProfileFragment and differ only in the
 * scenario and the identifier they put into ClubProfileArgs.
 */
package club.zenvinex

import app.bag.AppDestination
import app.club3.ClubCheckoutArgs
import app.club3.ClubProfileArgs
import club.sylemex.MarketplaceScreen.DETAIL
import club.sylemex.MarketplaceScreen.MANAGEMENT
import club.sylemex.MarketplaceScreen.USAGE_STATEMENT
import app.origin.OriginArea
import br.com.miretec.garrorex.presentation.view.GarroRexCheckoutFragment
import br.com.miretec.garrorex.presentation.view.GarroRexMultiOfferCheckoutFragment
import br.com.miretec.garrorex.presentation.view.GarroRexProfileFragment
import navigation.Navigator2

class GarroRexRouterImpl(
    private val navigator: Navigator2
) : GarroRexRouter {

    override fun showClubCheckout(
        authPendingFlowDestination: AppDestination?,
        clubId: String,
        groupId: String,
        trackingMap: Map<String, String>?
    ) {
        // Wraps clubId, groupId and trackingMap in ClubCheckoutArgs and passes
        // authPendingFlowDestination to the navigator as appDestination, so a null destination
        // reaches the navigator as null.
        navigator.showFragment(
            appDestination = authPendingFlowDestination,
            fragment = GarroRexCheckoutFragment.newInstance(
                ClubCheckoutArgs(clubId, groupId, trackingMap)
            ),
            tag = "WEB_MIDDLEWARE_STACK_NAME",
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }

    override fun showClubUsageStatement(
        subscriptionId: String,
        authPendingFlowDestination: AppDestination?
    ) {
        // Opens the profile screen in the USAGE_STATEMENT scenario for the given subscription.
        navigator.showFragment(
            appDestination = authPendingFlowDestination,
            fragment = GarroRexProfileFragment.newInstance(
                ClubProfileArgs(
                    scenario = USAGE_STATEMENT,
                    subscriptionId = subscriptionId
                )
            ),
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }

    override fun showClubMultiOfferCheckout(
        authPendingFlowDestination: AppDestination?,
        clubId: String,
        groupId: String,
        trackingMap: Map<String, String>?
    ) {
        // Unlike the single-offer checkout, this gives the navigator the fragment class plus the
        // Bundle returned by newInstance, not a ready fragment instance.
        navigator.showFragmentOfType(
            clazz = GarroRexMultiOfferCheckoutFragment::class.java,
            bundle = GarroRexMultiOfferCheckoutFragment.newInstance(
                clubId,
                groupId,
                trackingMap
            ),
            tag = "WEB_MIDDLEWARE_STACK_NAME",
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }

    override fun showClubSubscriptionManagement(accessPoint: OriginArea) {
        // The MANAGEMENT scenario is keyed by the entry point rather than by a subscription, and
        // no appDestination is passed.
        navigator.showFragment(
            fragment = GarroRexProfileFragment.newInstance(
                ClubProfileArgs(
                    scenario = MANAGEMENT,
                    accessPoint = accessPoint
                )
            ),
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }

    override fun showClubSubscription(
        subscriptionId: String,
        authPendingFlowDestination: AppDestination?
    ) {
        // Opens the same profile screen as the usage statement, switched to the DETAIL scenario.
        navigator.showFragment(
            appDestination = authPendingFlowDestination,
            fragment = GarroRexProfileFragment.newInstance(
                ClubProfileArgs(
                    scenario = DETAIL,
                    subscriptionId = subscriptionId
                )
            ),
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }
}
