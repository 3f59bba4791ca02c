/*
 * Chooses which merchant screen a restaurant request opens, based on the request's flags and
 * several remote settings. showRestaurantFragment navigates to the chosen screen, while
 * getRestaurantFragment makes the same three-way choice and only builds and returns the fragment.
 * The merchant menu router is used when its own checks pass. The bag navigator takes market
 * merchants when the groceries cardstack flag and the lanvi check allow it. Every other case goes
 * back to the merchant menu router. Menu search always opens the search fragment through
 * Navigator2.
 */
package navigation

import androidx.fragment.app.Fragment
import app.bag.BagOrigin
import app.common.orTrue
import app.delivery3.DeliveryOption
import app.di.usecase.FeatureFlag
import app.menu.AnalyticsPage as AccessPoint
import app.menu.ListContext
import app.merchant.factory.MerchantMenuRouter
import app.merchant.flags.MerchantFlags
import app.order.commerce.CommerceType
import app.factories.merchantmenu.MerchantMenuSearchScreenArgs
import app.showcase.ShowcaseCardstackSource
import velmeria.BagNavigator
import br.com.miretec.merchant.menu.search.view.MerchantMenuSearchFragment
import dish.errors.DishErrorType
import lanvito.featureflag.FeatureFlagService
import payment.navigation.RestaurantNavigator

class RestaurantNavigatorImpl(
    private val navigator: Navigator2,
    private val merchantMenuRemoteConfigService: ShowcaseCardstackSource,
    private val merchantRemoteConfigService: MerchantFlags,
    private val merchantMenuNavigator: MerchantMenuRouter,
    private val ixreToNavigator: BagNavigator,
    private val isIxreToCardstackEnabled: FeatureFlag,
    private val lanviToFeatureFlagService: FeatureFlagService
) : RestaurantNavigator {

    /**
     * Example: a non-market merchant with both showcase settings on and the force legacy catalog
     * setting off takes the first branch; a market merchant with isLanviTo true, the cardstack
     * flag on and the lanvi check passing takes the bag branch with QUICK_COMMERCE.
     */
    override fun showRestaurantFragment(
        restaurantUuid: String,
        origin: ListContext?,
        bagOrigin: BagOrigin,
        accessPoint: AccessPoint,
        requestId: String?,
        hasEconomicDelivery: Boolean,
        deliveryContext: DeliveryOption?,
        isLanviTo: Boolean,
        merchantName: String?,
        sectionId: String?,
        dishAlertReason: DishErrorType?,
        partnerSharedLink: Map<String, String>?,
        isMarket: Boolean,
        navigatorTransition: Navigator2.TransitionType,
        categoryCode: String?
    ) {
        // This check runs first and needs a non-market merchant, so market merchants never take
        // this branch.
        if (canUseMerchantMenuNavigator(
                accessPoint = accessPoint,
                partnerSharedLink = partnerSharedLink,
                isMarket = isMarket
            )
        ) {
            merchantMenuNavigator.openMerchantMenu(
                restaurantUuid,
                merchantName,
                bagOrigin,
                accessPoint,
                origin,
                dishAlertReason
            )
        } else if (isGroceriesCardstackEnabled() &&
            isMarket && isLanviToEnabled(isLanviTo)
        ) {
            // Unlike the menu router, the bag navigator also receives the delivery context, the
            // catalog type, the requested transition and the category code.
            ixreToNavigator.openBag(
                restaurantUuid,
                merchantName,
                bagOrigin,
                accessPoint,
                origin,
                deliveryContext,
                resolveCatalogType(isLanviTo),
                navigatorTransition,
                categoryCode
            )
        } else {
            // The legacy menu stands as the merchant menu screen; it always slides in, ignoring the
            // requested transition.
            merchantMenuNavigator.openMerchantMenu(
                restaurantUuid,
                merchantName,
                bagOrigin,
                accessPoint,
                origin,
                dishAlertReason
            )
        }
    }

    /**
     * The screen is created by class through Navigator2, with an arguments bundle built from uuid,
     * isMarket and bagOrigin, and it uses the transition the caller requested.
     */
    override fun showRestaurantMenuSearchFragment(
        uuid: String,
        bagOrigin: BagOrigin,
        accessPoint: String,
        isMarket: Boolean,
        deliveryContext: DeliveryOption,
        shouldSearchWithEmptyQuery: Boolean,
        transition: Navigator2.TransitionType
    ) {
        // The legacy menu search stands as the merchant menu search screen.
        navigator.showFragmentOfType(
            clazz = MerchantMenuSearchFragment::class.java,
            transitionType = transition,
            bundle = MerchantMenuSearchFragment.createArgsBundle(
                MerchantMenuSearchScreenArgs(uuid, isMarket, bagOrigin)
            )
        )
    }

    /**
     * Makes the same decision as showRestaurantFragment but has no transition or category code,
     * and here origin can't be null.
     */
    override fun getRestaurantFragment(
        restaurantUuid: String,
        origin: ListContext,
        bagOrigin: BagOrigin,
        accessPoint: AccessPoint,
        requestId: String?,
        hasEconomicDelivery: Boolean,
        deliveryContext: DeliveryOption?,
        merchantName: String?,
        dishAlertReason: DishErrorType?,
        isLanviTo: Boolean,
        isMarket: Boolean,
        partnerSharedLink: Map<String, String>?
    ): Fragment {
        return if (canUseMerchantMenuNavigator(accessPoint, partnerSharedLink, isMarket)) {
            merchantMenuNavigator.createMerchantMenuFragment(
                restaurantUuid,
                merchantName,
                bagOrigin,
                accessPoint,
                origin,
                dishAlertReason
            )
        } else if (isGroceriesCardstackEnabled() &&
            isMarket && isLanviToEnabled(isLanviTo)
        ) {
            createIxreToFragment(
                restaurantUuid,
                origin,
                bagOrigin,
                accessPoint,
                deliveryContext,
                merchantName,
                isLanviTo
            )
        } else {
            // The legacy menu stands as the merchant menu screen.
            merchantMenuNavigator.createMerchantMenuFragment(
                restaurantUuid,
                merchantName,
                bagOrigin,
                accessPoint,
                origin,
                dishAlertReason
            )
        }
    }

    /**
     * isLanviTo true maps to QUICK_COMMERCE and false maps to GROCERIES.
     */
    private fun resolveCatalogType(isLanviTo: Boolean) =
        if (isLanviTo) {
            CommerceType.QUICK_COMMERCE
        } else {
            CommerceType.GROCERIES
        }

    /**
     * All four conditions must hold: the merchant is not a market, both showcase settings are on,
     * and the partner link check passes.
     */
    private fun canUseMerchantMenuNavigator(
        accessPoint: AccessPoint,
        partnerSharedLink: Map<String, String>?,
        isMarket: Boolean
    ): Boolean =
        !isMarket && merchantMenuRemoteConfigService.isShowcaseCardstackEnabled() &&
            merchantMenuRemoteConfigService.isEnvironmentOverrideEnabled() && isPartnerLinkAllowed(
            accessPoint = accessPoint,
            partnerSharedLink = partnerSharedLink
        )

    /**
     * With the force legacy catalog setting off, this is true; with it on, a request passes only
     * if it has no partner link and its access point is not a deep link. For example, a DEEP_LINK
     * access point with the setting on fails here.
     */
    private fun isPartnerLinkAllowed(
        accessPoint: AccessPoint,
        partnerSharedLink: Map<String, String>?
    ) = !merchantRemoteConfigService.isForceLegacyCatalogEnabled ||
        (isPartnerLinkEmpty(partnerSharedLink) && !isDeepLink(accessPoint))

    private fun createIxreToFragment(
        restaurantUuid: String,
        origin: ListContext,
        bagOrigin: BagOrigin,
        accessPoint: AccessPoint,
        deliveryContext: DeliveryOption?,
        merchantName: String?,
        isLanviTo: Boolean
    ): Fragment =
        ixreToNavigator.createBagFragment(
            restaurantUuid,
            merchantName,
            bagOrigin,
            accessPoint,
            origin,
            deliveryContext,
            resolveCatalogType(isLanviTo)
        )

    /**
     * Only null counts as no link; an empty map that isn't null is treated as a link being
     * present.
     */
    private fun isPartnerLinkEmpty(partnerSharedLink: Map<String, String>?) =
        partnerSharedLink == null

    /**
     * Both the shared deep link and the plain deep link access points count.
     */
    private fun isDeepLink(accessPoint: AccessPoint): Boolean =
        accessPoint == AccessPoint.SHARED_DEEP_LINK ||
            accessPoint == AccessPoint.DEEP_LINK

    /**
     * The lanvi flag service is asked only for lanvi requests; otherwise the result comes from
     * orTrue applied to null.
     */
    private fun isLanviToEnabled(isLanviTo: Boolean): Boolean =
        (if (isLanviTo) lanviToFeatureFlagService.isLanviToEnabled() else null).orTrue()

    /**
     * Calls the injected flag as a function each time this is evaluated.
     */
    private fun isGroceriesCardstackEnabled(): Boolean =
        isIxreToCardstackEnabled()
}
